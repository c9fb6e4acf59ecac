/*
 * Shows the invoice page. A light status bar is set, and the back button pops the page. Changing
 * the radio selection toasts the checked view id. The button opens the page named "开票历史" by its
 * page name.
 */
package com.lorravio.fmm.fragment.mine.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentGoInvoiceBinding;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "发票")
public class GoInvoiceFragment extends BaseFragment<FragmentGoInvoiceBinding>  implements View.OnClickListener{
    @Override
    protected FragmentGoInvoiceBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGoInvoiceBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack());
    }

    @Override
    protected void initListeners() {
        // RadioGroup passes the id of the newly checked button, so the toast shows a resource id
        // number rather than a label.
        binding.radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                XToastUtils.toast(String.valueOf(id));
            }
        });
        binding.btn.setOnClickListener(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }


    @Override
    public void onClick(View v) {
        // Only the button with id btn is routed here. Any other click falls through the switch and
        // does nothing.
        switch (v.getId()){
            case R.id.btn:
                  openPage("开票历史");
        }
    }
}
