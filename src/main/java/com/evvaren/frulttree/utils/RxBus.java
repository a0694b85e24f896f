/*
 * Process-wide event bus: post pushes any object into one shared stream, and toFlowable returns
 * only the events of one type.
 */
package com.evvaren.frulttree.utils;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 事件总线：post 发出事件，toFlowable 按类型订阅
 */
public class RxBus {

    private static final RxBus defaultBus = new RxBus();

    /**
     * PublishProcessor delivers only events posted after a subscriber attaches. toSerialized lets
     * post be called from several threads without overlapping onNext calls.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus getDefault() {
        return defaultBus;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // ofType passes instances of eventType and its subclasses, cast to T.
        return bus.ofType(eventType);
    }
}
