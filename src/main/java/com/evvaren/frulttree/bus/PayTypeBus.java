/*
 * Immutable event that carries a single int payment type to subscribers.
 */
package com.evvaren.frulttree.bus;

public class PayTypeBus {

    private int type;

    public PayTypeBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
