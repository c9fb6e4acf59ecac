/*
 * Runs a product search screen with two panels that swap in and out: a history-tag panel
 * (llRecord) and a two-column staggered result list inside refreshLayout. The search button, the
 * keyboard's search action and a tap on a history tag all lead to search(), which stores the
 * trimmed text in searchValue, resets mPage to 1 and fetches the first page. Load-more then
 * fetches the following pages for the same searchValue. With a token present, history is loaded at
 * start, and each non-empty search saves the term and reloads the history. Emptying the text box
 * brings the history panel back.
 */
package com.lorravio.fmm.fragment.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.FlowSearchAdapter;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.GoodsApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.search.SearchInfo;
import com.lorravio.fmm.databinding.FragmentSearchBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * 【其他】搜索界面
 */
@Page(name = "搜索")
public class SearchFragment extends BaseFragment<FragmentSearchBinding> implements View.OnClickListener, KeyboardUtils.SoftKeyboardToggleListener {
    /**
     * The tag adapter is filled from this same array in SearchHistory, so a tag's position indexes
     * its text here.
     */
    private String[] historyList;
    @Override
    protected FragmentSearchBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchBinding.inflate(inflater, container, false);
    }
    /**
     * Created in initViews and filled only by SearchHistory, which clears it each time before
     * adding the new tags.
     */
    FlowSearchAdapter tagAdapter;

    private SimpleDelegateAdapter<SearchInfo.RecordsBean> adapter;
    //设置初始数据
    private Integer mPage = 1;

    /**
     * Built in initArgs with the fragment's context, and used by bindData to draw each price.
     */
    private ShowPriceUtils showPriceUtils;
    /**
     * Load-more reuses this value, so later pages follow the query that was searched even if the
     * box has been edited since.
     */
    private String searchValue;




    @Override
    protected TitleBar initTitle() {
        return null;
    }
    @Override
    protected void initArgs() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        showPriceUtils = new ShowPriceUtils(getContext());
        // History is only requested when a token exists. Without one, the tag panel stays empty.
        if (TokenUtils.hasToken()){
            SearchHistory();
        }
    }
    @Override
    protected void initViews() {
        //禁止下滑刷新数据
        binding.refreshLayout.setEnableRefresh(false);

        //瀑布流间隙
        final int dp6 = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        // The divider is set up for 2 columns with a gap of the config_margin_6dp dimension.
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(getContext(), 2, dp6);
        binding.recyclerView.addItemDecoration(decoration);
        this.adapter = new SimpleDelegateAdapter<SearchInfo.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder viewHolder, int pos, SearchInfo.RecordsBean model) {
                if (model != null) {
                    viewHolder.text(R.id.tv_goods_name, model.getGoodsName());
                    viewHolder.text(R.id.tv_content, model.getGoodsIntroduce());
                    // Only the first comma-separated image is shown. For example, "a.jpg,b.jpg"
                    // loads "a.jpg".
                    viewHolder.image(R.id.iv_image, model.getGoodsImgs().split(",")[0]);
                    // The label shows only when goodType is 1 and is hidden for every other value.
                    viewHolder.visible(R.id.tv_label, model.getGoodType() == 1 ? View.VISIBLE : View.GONE);
                    // The first part before "~" is used as the displayed price. For example,
                    // "10~20" gives "10", and a value with no "~" is used whole.
                    String[] minPrice = model.getRangePrice().split("~");
                    // The unit appears as "/unit" only when it is neither null nor empty;
                    // otherwise the view is hidden so a recycled row drops any old unit.
                    if (model.getUnit() != null && !model.getUnit().equals("")) {
                        viewHolder.visible(R.id.tv_unit, View.VISIBLE);
                        viewHolder.text(R.id.tv_unit, "/" + model.getUnit());
                    } else {
                        viewHolder.visible(R.id.tv_unit, View.GONE);
                    }

                    viewHolder.click(R.id.card_view, v -> {
                        // Opens the detail page and passes the product id under the "goods_id"
                        // key.
                        openNewPage(GoodsDetailFragment.class, "goods_id", model.getId());
                    });
                    LinearLayout llPrice = viewHolder.findViewById(R.id.ll_price);
                    // The first price segment and the two fixed numbers are passed to
                    // initPriceView for the ll_price container.
                    showPriceUtils.initPriceView(llPrice, minPrice[0], 17, 12);
                }
            }


        };
        binding.recyclerView.setAdapter(adapter);

        tagAdapter = new FlowSearchAdapter(getContext());

        binding.flowlayout.setAdapter(tagAdapter);


        //设置标签选中模式
        binding.flowlayout.setTagCheckedMode(2);
    }

    @Override
    protected void initListeners() {
        // Registered here and removed in onDestroyView, so the listener does not outlive the view.
        KeyboardUtils.addKeyboardToggleListener(this.getActivity(), this);
        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        // Copies the tapped tag's text into the box, hides the cursor and the keyboard, then runs
        // the same search as the button.
        binding.flowlayout.setOnTagSelectListener((parent, position, selectedList) -> {
            binding.etSearch.setText(historyList[position]);
            binding.etSearch.setCursorVisible(false);
            KeyboardUtils.hideSoftInput(binding.etSearch);
            search();
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Only acts when the box becomes empty: the page goes back to 1, history shows and
              // results hide. Non-empty edits change nothing until a search runs.
              if (StringUtils.isEmpty(s)){
                  mPage = 1;
                  binding.llRecord.setVisibility(View.VISIBLE);
                  binding.refreshLayout.setVisibility(View.GONE);
              }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Returning false for
                // other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    btnSearch(v);
                    return true;
                }
                return false;
            }
        });

        // mPage is incremented before the request. The query is searchValue, the text of the last
        // search.
        this.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                getSearchList(mPage += 1, searchValue);
        });

    }


    private void search() {
        // Swaps the panels before the request is sent, so the result area is visible while page 1
        // loads.
        binding.llRecord.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        searchValue = binding.etSearch.getText().toString().trim();
        // 新的搜索从第一页开始
        mPage = 1;
        getSearchList(mPage, searchValue);
        //保存搜索记录
        if (TokenUtils.hasToken() && !searchValue.equals("")){
            saveSearchHistory();
            SearchHistory();
        }
    }

    /**
     * Hides the keyboard for the given view, hides the cursor and clears focus handling on the box
     * before searching.
     */
    private void btnSearch(View v) {
        KeyboardUtils.hideSoftInput(v);
        //取消焦点
        binding.etSearch.setCursorVisible(false);
        binding.etSearch.onFocusChange(v, false);
        search();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id. Only the back button, the search button and the text box are
        // registered for clicks.
        int id = v.getId();
        if (id == R.id.iv_back) {
            this.popToBack();
            KeyboardUtils.hideSoftInput(v);
        } else if (id == R.id.tv_search) {
            btnSearch(v);
        } else if (id == R.id.et_search) {
            // Tapping the box brings back the cursor that searches and tag taps hide.
            binding.etSearch.setCursorVisible(true);
            binding.etSearch.onFocusChange(v, true);
        }
    }

    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {

    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener added in initListeners before the view is torn down.
        KeyboardUtils.removeKeyboardToggleListener(this);
        super.onDestroyView();
    }

    @Override
    protected void onTouchDownAction(MotionEvent ev) {

    }
    /**
     * Page size is fixed at 10, and the stored token goes out as a header.
     */
    private void getSearchList(Integer page,String goodsName){
        String token = MMKVUtils.getString("token","");
        CustomRequest request = XHttp.custom()
                .headers("token", token)
                .build();
        request.apiCall(request.create(GoodsApiServe.IPostServe.class).search(page , 10 , goodsName), new NoTipCallBack<SearchInfo>() {
            @Override
            public void onSuccess(SearchInfo searchInfo) throws Throwable {
                // Page 1 replaces the results. The empty state is chosen by the server's total
                // being 0, not by the records list.
                if (page == 1){
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    if (searchInfo.getTotal() == 0){
                        binding.multipleStatusView.showEmpty();
                    }else {
                        adapter.refresh(searchInfo.getRecords());
                        binding.multipleStatusView.showContent();
                    }
                }else {
                    // Later pages are appended, the paging helper gets the item count and total,
                    // and the load-more spinner is stopped.
                    adapter.loadMore(searchInfo.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout, adapter.getItemCount(), searchInfo.getTotal());
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed later page puts mPage back by one only if it still equals the failed
                // page. For example, load-more raises mPage to 3 and page 3 fails, so mPage
                // returns to 2 and the next load-more asks for 3 again. If a new search has
                // already set mPage to 1, it is left alone.
                if (page > 1) {
                    if (page.equals(mPage)) {
                        mPage = page - 1;
                    }
                    binding.refreshLayout.finishLoadMore();
                }
                XToastUtils.error(e.getMessage());
            }
        });
    }
    /**
     * Sends searchValue to be stored. Success is ignored, and a failure shows a toast with a
     * prefix.
     */
    private void saveSearchHistory(){
        String token = MMKVUtils.getString("token","");
        CustomRequest request = XHttp.custom()
                .headers("token", token)
                .build();
        request.apiCall(request.create(GoodsApiServe.IPostServe.class).saveSearch(searchValue), new NoTipCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                XToastUtils.error("保存用户搜索历史" + e.getMessage());
            }

            @Override
            public void onSuccess(String result) throws Throwable {

            }
        });

    }

    /**
     * Replaces historyList and the tags together, clearing before adding so tags do not pile up
     * and positions keep matching the array.
     */
    private void SearchHistory(){
        String token = MMKVUtils.getString("token","");
        CustomRequest request = XHttp.custom()
                .headers("token", token)
                .build();
        request.apiCall(request.create(GoodsApiServe.IPostServe.class).getSearch(), new NoTipCallBack<String[]>() {
            @Override
            public void onSuccess(String[] strings) throws Throwable {
                historyList = strings;
                tagAdapter.clearData();
                tagAdapter.addTags(historyList);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("查询搜索历史记录"+e.getMessage());
            }
        });
    }
}
