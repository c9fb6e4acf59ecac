/* Stand-in for XUI's WidgetUtils (library not served here): RecyclerView set-up and partial-refresh payloads. */
package com.xuexiang.xui.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView helpers.
 */
public final class WidgetUtils {

    private WidgetUtils() {
    }

    /**
     * A vertical list without dividers.
     */
    public static void initRecyclerView(RecyclerView recyclerView) {
        initRecyclerView(recyclerView, 0);
    }

    /**
     * A vertical list with a gap of dividerHeight pixels under each item (none when 0).
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    outRect.set(0, 0, 0, dividerHeight);
                }
            });
        }
    }

    /**
     * Merges the Bundle payloads of a partial rebind into one Bundle.
     *
     * @return the merged Bundle, or null when no payload is a Bundle
     */
    public static Bundle getChangePayload(List<Object> payloads) {
        Bundle merged = null;
        if (payloads == null) {
            return null;
        }
        for (Object payload : payloads) {
            if (payload instanceof Bundle) {
                if (merged == null) {
                    merged = new Bundle();
                }
                merged.putAll((Bundle) payload);
            }
        }
        return merged;
    }
}
