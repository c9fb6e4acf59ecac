/*
 * Grid view that measures its height against an effectively unbounded AT_MOST limit, so it reports
 * the full height of all its rows rather than a height that needs internal scrolling.
 */
package com.lorravio.fmm.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }
    public MyGridView(Context context,AttributeSet attrs){
        super(context,attrs);
    }
    public MyGridView(Context context, AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Shifting by 2 keeps the size within the 30 bits a MeasureSpec holds beside its mode. The
      // height spec passed in by the parent is discarded.
      int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
               MeasureSpec.AT_MOST);// 以最大可用高度测量，展开全部条目
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
