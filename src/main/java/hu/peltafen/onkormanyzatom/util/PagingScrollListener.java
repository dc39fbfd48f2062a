package hu.peltafen.onkormanyzatom.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the next page when the list is scrolled to within threshold items of its end, unless a
 * page is loading or there are no more pages. Callers use it as isLoading, loading and
 * setLoading(), which this Java class offers all at once.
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
        if (loading || !hasMoreItems || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager.findLastVisibleItemPosition() + threshold >= layoutManager.getItemCount()) {
            loading = true;
            onNextPage.invoke();
        }
    }
}
