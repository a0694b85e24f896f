/*
 * start() has an empty body, so calling it has no effect on anything.
 */
package com.evvaren.frulttree.manage;

/**
 * Stand-in for the position device: there is no location service to be had here and nothing in
 * the app reads a position, so start() does nothing.
 */
public class LocationManager {

    public static void start() {
    }
}
