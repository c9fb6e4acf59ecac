/*
 * Shows the user's sign-in streak. On start it requests the current sign-in info using the stored
 * token. The asynchronous success callback passes the result to initData, which writes the day
 * count, highlights the matching day cell and fills in the reward labels. The title bar's back
 * action pops the page, and its image action opens the points detail list. Tapping the rule image
 * opens the rules page in a web view. mNum holds the count shown, and it stays at 1 when the
 * response carries no usable count.
 */
package com.lorravio.fmm.fragment.mine.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.SignApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.sign.SignInfo;
import com.lorravio.fmm.core.webview.XPageWebViewFragment;
import com.lorravio.fmm.databinding.FragmentSignBinding;
import com.lorravio.fmm.fragment.mine.integral.integralDetailListFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "签到")
public class SignFragment extends BaseFragment<FragmentSignBinding> implements View.OnClickListener {

    /**
     * Day count currently shown. It starts at 1 and is replaced only by a positive server value,
     * so a missing or zero count still displays and highlights day 1.
     */
    private Integer mNum = 1;

    @Override
    protected FragmentSignBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSignBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        // Sign-in info is requested as soon as arguments are processed. The screen changes only
        // when the response arrives, and the layout's own values stay until then.
        getSignInfo();
    }

    @Override
    protected void initViews() {
        binding.titlebar
                .setLeftClickListener(v -> popToBack())
                .addAction(new TitleBar.ImageAction(R.drawable.ic_sign_detail) {
                    @Override
                    public void performAction(View view) {
                        // Opens the points detail list with type 3 passed as its argument.
                        openPage(integralDetailListFragment.class, "type", 3);
                    }
                });
        // The fragment itself receives clicks and dispatches on the view id in onClick.
        binding.ivSignRule.setOnClickListener(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public  void onClick(View v){
        // Only the rule image is routed here; any other id matches no case and does nothing.
        switch (v.getId()){
            case R.id.iv_sign_rule:
                // Opens the sign-in rules page in the in-app web view fragment.
                XPageWebViewFragment.openUrl(this, "https://signin.example/rule/signIn.html");
                break;

        }
    }

    /**
     * Builds a request carrying the stored token header, which is an empty string when none is
     * saved, and calls the sign-info endpoint. NoTipCallBack hands a success to initData and turns
     * a failure into an error toast that starts with a fixed label.
     */
    public void getSignInfo(){
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token",""))
                .build();
        request.apiCall(request.create(SignApiServe.IPostServe.class).sleSign(),
                new NoTipCallBack<SignInfo>(){
                    @Override
                    public void onSuccess(SignInfo signInfo) throws Throwable {

                        initData(signInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error("查询当前签到天数"+e.getMessage());
                    }
                }
        );
    }

    public void initData(SignInfo info){
        // Null and non-positive counts are ignored and mNum keeps its value. For example, num 0
        // leaves 1 and num 4 sets 4.
        if(info.getNum()!= null && info.getNum() > 0){
            mNum = info.getNum();
        }
        // tvNum always shows the count, even when it is above 7 and no day cell below matches it.
        this.binding.tvNum.setText(mNum.toString());
        // Only the cell whose index equals mNum is styled as selected; earlier days keep their
        // default look. A count of 8 or more matches no branch, so no cell changes.
        if(mNum == 1){
            this.binding.includeSign.llDay.setBackground(getResources().getDrawable(R.drawable.ic_sign_sel));
            this.binding.includeSign.tvGrowth.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvGrowthVal.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvDay.setTextColor(getResources().getColor(R.color.white));
        }else if(mNum == 2){
            this.binding.includeSign.llDay2.setBackground(getResources().getDrawable(R.drawable.ic_sign_sel));
            this.binding.includeSign.tvGrowth2.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvGrowthVal2.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvDay2.setTextColor(getResources().getColor(R.color.white));
        }else if(mNum == 3){
            this.binding.includeSign.llDay3.setBackground(getResources().getDrawable(R.drawable.ic_sign_sel));
            this.binding.includeSign.tvGrowth3.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvGrowthVal3.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvDay3.setTextColor(getResources().getColor(R.color.white));
        }else if(mNum == 4){
            this.binding.includeSign.llDay4.setBackground(getResources().getDrawable(R.drawable.ic_sign_sel));
            this.binding.includeSign.tvGrowth4.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvGrowthVal4.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvDay4.setTextColor(getResources().getColor(R.color.white));
        }else if(mNum == 5){
            this.binding.includeSign.llDay5.setBackground(getResources().getDrawable(R.drawable.ic_sign_sel));
            this.binding.includeSign.tvGrowth5.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvGrowthVal5.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvDay5.setTextColor(getResources().getColor(R.color.white));
        }else if(mNum == 6){
            this.binding.includeSign.llDay6.setBackground(getResources().getDrawable(R.drawable.ic_sign_sel));
            this.binding.includeSign.tvGrowth6.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvGrowthVal6.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvDay6.setTextColor(getResources().getColor(R.color.white));
        }else if(mNum == 7){
            this.binding.includeSign.llDay7.setBackground(getResources().getDrawable(R.drawable.ic_sign_sel));
            this.binding.includeSign.tvGrowth7.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvGrowthVal7.setTextColor(getResources().getColor(R.color.white));
            this.binding.includeSign.tvDay7.setTextColor(getResources().getColor(R.color.white));
        }

        // The same per-day reward is written into all seven cells. When it is null, the labels
        // keep their layout text.
        if(info.getEveryDay()!= null ){
            this.binding.includeSign.tvGrowthVal.setText(info.getEveryDay().toString());
            this.binding.includeSign.tvGrowthVal2.setText(info.getEveryDay().toString());
            this.binding.includeSign.tvGrowthVal3.setText(info.getEveryDay().toString());
            this.binding.includeSign.tvGrowthVal4.setText(info.getEveryDay().toString());
            this.binding.includeSign.tvGrowthVal5.setText(info.getEveryDay().toString());
            this.binding.includeSign.tvGrowthVal6.setText(info.getEveryDay().toString());
            this.binding.includeSign.tvGrowthVal7.setText(info.getEveryDay().toString());
        }
        // The seven-day bonus sentence is built around the server value. If that value is absent,
        // the layout's text stays.
        if(info.getSeven()!= null ){
            this.binding.tvSeven.setText("连签7天可得"+info.getSeven().toString()+"成长值");
        }

    }
}
