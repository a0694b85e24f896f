package com.evvaren.frulttree.bus;

/**
 * 查看全部评价
 */
public class EvaluteBus {
}
