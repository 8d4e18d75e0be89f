/*
 * Keeps one process-wide manager that lazily creates two separate cached thread pools, one for
 * tasks and one for background work. Each getter uses double-checked locking, so at most one
 * CachedExecutor is built per pool even under concurrent first calls. A CachedExecutor builds its
 * ThreadPoolExecutor only on the first non-null execute.
 */
package com.elnora.ydh.agents.utils.simple;

import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

	/**
	 * Volatile makes the double-checked locking publish a fully constructed instance to other
	 * threads.
	 */
	private static volatile ThreadPoolManager instance = null;
	
	private volatile CachedExecutor taskExecutor = null;
	/**
	 * Each executor has its own lock, so creating one pool never blocks creation of the other.
	 */
	private Object taskExecutorLock = new Object();
	
	private volatile CachedExecutor backgroundExecutor = null;
	private Object backgroundExecutorLock = new Object();
	
	private ThreadPoolManager() { }
	
	public static ThreadPoolManager getInstance() {
		if (instance == null) {
			synchronized (ThreadPoolManager.class) {
				if (instance == null) {
					instance = new ThreadPoolManager();
				}
			}
		}
		return instance;
	}
	
	public CachedExecutor getTaskExecutor() {
		if (taskExecutor == null) {
			synchronized (taskExecutorLock) {
				if (taskExecutor == null) {
					// A core size of zero with 60-second keep-alive lets every idle thread exit
					// after a minute.
					taskExecutor = new CachedExecutor(0, Integer.MAX_VALUE, 60);
				}
			}
		}
		return taskExecutor;
	}
	
	public CachedExecutor getBackgroundExecutor() {
		if (backgroundExecutor == null) {
			synchronized (backgroundExecutorLock) {
				if (backgroundExecutor == null) {
					backgroundExecutor = new CachedExecutor(0, Integer.MAX_VALUE, 60);
				}
			}
		}
		return backgroundExecutor;
	}
	
	/**
	 * 线程池的包装类
	 * 在execute和remove这里进行了加锁处理
	 *
	 */
	public static class CachedExecutor {
		private ThreadPoolExecutor executor;
		private int corePoolSize;
		private int maxPoolSize;
		private long keepAliveSeconds;
		
		public CachedExecutor(int corePoolSize, int maxPoolSize, long keepAliveSeconds) {
			this.corePoolSize = corePoolSize;
			this.maxPoolSize = maxPoolSize;
			this.keepAliveSeconds = keepAliveSeconds;
		}
		
		public synchronized void execute(Runnable runnable) {
			if (runnable != null) {
				if (executor == null) {
					// SynchronousQueue holds no tasks, so each execute hands the task to an idle
					// thread or starts a new one.
					executor = new ThreadPoolExecutor(
							corePoolSize, 
							maxPoolSize, 
							keepAliveSeconds, 
							TimeUnit.SECONDS,
							new SynchronousQueue<Runnable>(),
							Executors.defaultThreadFactory());
				}
				executor.execute(runnable);
			}
		}
		
		public synchronized void removeTask(Runnable runnable) {
			if (runnable != null && executor != null) {
				if ( !executor.isShutdown() || executor.isTerminated() ) {
					executor.getQueue().remove(runnable);
				}
			}
		}
	}
}
