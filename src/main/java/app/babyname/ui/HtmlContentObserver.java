/*
 * Observes a LiveData list of pages and renders the first page's content in the shared WebView as
 * HTML. The kind field picks where the list is kept before rendering: 0 stores it in
 * AppRegistry.favorites, any other value in ShareState.selectedApps. The rendering reads back from
 * that static holder, not the local, so both stay in step.
 */
package app.babyname.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.update.WebViewUtils;

import app.delegate.Util;

import java.util.List;

import brinoria.telugu.baby.names.telugubabyname.RaasiCard;
import brinoria.telugu.baby.names.telugubabyname.braridor.BraridorWebview;

import app.share2.ShareState;

public final class HtmlContentObserver implements Observer {
    public final int kind;

    public HtmlContentObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                int flag = RaasiCard.DEFAULT_FLAG;
                Intrinsics.checkNotNull(list);
                AppRegistry.favorites = list;
                // get(0) needs a non-empty list, since an empty one throws
                // IndexOutOfBoundsException; the data is loaded as UTF-8 text/html with a null
                // history URL.
                WebViewUtils.getWebView().loadDataWithBaseURL("", Util.stringOf(((FirstPage) AppRegistry.favorites.get(0)).content), "text/html", "UTF-8", null);
                return;
            }
            default: {
                List list2 = (List) obj;
                int defaultIndex = BraridorWebview.DEFAULT_INDEX;
                Intrinsics.checkNotNull(list2);
                ShareState.selectedApps = list2;
                WebViewUtils.getWebView().loadDataWithBaseURL("", Util.stringOf(((FirstPage) ShareState.selectedApps.get(0)).content), "text/html", "UTF-8", null);
                return;
            }
        }
    }

}
