/*
 * Stand-in for the JSR 48 API (javax.wbem), which no registry reached here serves: an
 * iterator over a server's answer that is closed when no longer read.
 */
package javax.wbem;

import java.util.Iterator;

public interface CloseableIterator<E> extends Iterator<E> {
    void close();
}
