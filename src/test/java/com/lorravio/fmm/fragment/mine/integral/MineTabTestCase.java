package com.lorravio.fmm.fragment.mine.integral;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorravio.fmm.AppTestCase;
import com.lorravio.fmm.R;

/**
 * Base of the tests of the pages reached from the mine tab's entries (points, invitations,
 * invoices, membership): title bar actions and list rows of the pages it opens.
 */
public abstract class MineTabTestCase extends AppTestCase {

    /** Taps the index-th action at the right of the page's title bar. */
    protected static void tapTitleAction(View page, int index) {
        ViewGroup bar = page.findViewById(R.id.titlebar);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(index).performClick();
        idle();
    }

    /** The rows of the list (RecyclerView) with this id under the root. */
    protected static int itemCount(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }
}
