// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: Glide's ResourceTranscoder.
package n4;

import b4.m_2;
import d4.e0_2;

public interface a_2<Z, R> {
    e0_2<R> o(e0_2<Z> resource, m_2 options);
}
