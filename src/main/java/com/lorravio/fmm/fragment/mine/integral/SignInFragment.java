/*
 * Shows the sign-in points page: a light status bar, a title bar whose back arrow pops the page
 * and whose text action shows a toast with its own label, and a vertical list of task rows built
 * from demo NewInfo items. initArgs sets the status bar before initViews builds the list.
 */
package com.lorravio.fmm.fragment.mine.integral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.adapter.entity.NewInfo;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentSignInBinding;
import com.lorravio.fmm.utils.DemoDataProvider;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "签到积分")
public class SignInFragment extends BaseFragment<FragmentSignInBinding> {

    /**
     * Kept as a field so the list can be refreshed through the same adapter that the RecyclerView
     * holds.
     */
    private SimpleDelegateAdapter<NewInfo> adapter;

    @Override
    protected FragmentSignInBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment system adds the root view to the container
        // itself.
        return FragmentSignInBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack())
                .addAction(new TitleBar.TextAction("积分规则") {
                    @Override
                    public void performAction(View view) {
                        XToastUtils.toast("积分规则");
                    }
                });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // One LinearLayoutHelper stacks the rows vertically, and each row is inflated from
        // adapter_integral_task_item; the constructor also takes a starting demo list.
        adapter = new SimpleDelegateAdapter<NewInfo>(R.layout.adapter_integral_task_item, new LinearLayoutHelper(), DemoDataProvider.getDemoNewInfos()) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, NewInfo item) {

            }
        };
        binding.recyclerView.setAdapter(adapter);
        adapter.refresh(DemoDataProvider.getDemoNewInfos());
    }

    @Override
    protected TitleBar initTitle() {
        // The binding's titlebar, wired in initViews, is the page's title bar, so none is returned
        // here.
        return null;
    }

}
