/*
 * Event carrying a position; FrultListActivity closes itself when it receives any of these.
 */
package com.evvaren.frulttree.bus;

public class IntentCartBus {

    private int position;

    public IntentCartBus(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
