package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** SwipeRefreshLayout.OnRefreshListener under the name the code implements. */
public interface SwipeRefreshCallback extends SwipeRefreshLayout.OnRefreshListener {
}
