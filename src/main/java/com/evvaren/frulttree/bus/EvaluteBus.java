/*
 * Event type without fields; posting it signals that something happened, with no data attached.
 */
package com.evvaren.frulttree.bus;

public class EvaluteBus {
}
