/*
 * Holds a replaceable pair of RxJava schedulers, one where a use case does its work and one where
 * its results are delivered.
 */
package com.quabera.plato.domain.interactor.base;

import rx.Scheduler;

/**
 * Hold a couple of things that are related to an UseCase.
 * 定义了订阅线程和消息接收线程
 * 定义了订阅器是在那个线程处理事件的
 */
public class UseCaseConfig {

    private Scheduler workScheduler;

    private Scheduler uiScheduler;

    /**
     * The first argument becomes the work scheduler and the second the UI scheduler, so swapping
     * them swaps the threads used for subscribing and observing.
     */
    public UseCaseConfig(Scheduler useCaseThread, Scheduler UIThread) {
        this.workScheduler = useCaseThread;
        this.uiScheduler = UIThread;
    }

    public Scheduler getWorkScheduler() {
        return workScheduler;
    }

    public void setWorkScheduler(Scheduler workScheduler) {
        this.workScheduler = workScheduler;
    }

    public Scheduler getUiScheduler() {
        return uiScheduler;
    }

    public void setUiScheduler(Scheduler uiScheduler) {
        this.uiScheduler = uiScheduler;
    }

}
