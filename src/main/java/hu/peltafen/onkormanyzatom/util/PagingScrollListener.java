package hu.peltafen.onkormanyzatom.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the next page when the list (a linear one or a staggered grid) is scrolled to within
 * threshold items of its end, unless a page is loading or there are no more pages. Callers use it
 * as isLoading, loading and setLoading(), which this Java class offers all at once.
 */
public class PagingScrollListener extends RecyclerView.OnScrollListener {

    private final int threshold;
    private final Function0<Unit> onNextPage;
    private boolean loading = false;
    private boolean hasMoreItems = true;

    public PagingScrollListener(int threshold, Function0<Unit> onNextPage) {
        this.threshold = threshold;
        this.onNextPage = onNextPage;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void noMoreItems() {
        hasMoreItems = false;
    }

    public void reset() {
        loading = false;
        hasMoreItems = true;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (loading || !hasMoreItems) return;
        int last = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // The last item shown in any of the columns.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        } else {
            return;
        }
        if (last + threshold >= layoutManager.getItemCount()) {
            loading = true;
            onNextPage.invoke();
        }
    }
}
