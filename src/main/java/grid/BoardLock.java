package grid;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock for the bubble board, shared by the game loop and the threads that queue actions for it.
 */
public final class BoardLock {

  public final ReentrantLock lock = new ReentrantLock();

  public void lock() {
    lock.lock();
  }

  public void unlock() {
    lock.unlock();
  }

  /**
   * Waits up to the given time for the lock.
   * @return true when the lock is held; false when the time ran out or the wait was interrupted.
   */
  public boolean tryLock(long time, TimeUnit unit) {
    try {
      return lock.tryLock(time, unit);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return false;
    }
  }

}
