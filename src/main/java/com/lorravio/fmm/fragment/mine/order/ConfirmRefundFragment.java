/*
 * Refund and return application screen. initArgs injects mInfo, splits it into the order number
 * and refund type, then starts two requests: one loads the refund details and the other loads the
 * reason list. The success callback for the details writes into goodsAdapter and binding, both of
 * which initViews sets up. The user picks a goods status and a reason, and may pick up to six
 * images. Each image pick uploads the whole current selection and keeps the returned URLs in
 * refundImgs. submit validates the choices, builds a RefundReq from the loaded details, posts it,
 * and opens OrderFragment on success.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.RefundApiServe;
import com.lorravio.fmm.core.http.api.UploadApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.order.RefundReq;
import com.lorravio.fmm.core.http.entity.result.order.RefundInfo;
import com.lorravio.fmm.core.http.entity.result.order.RefundReasonInfo;
import com.lorravio.fmm.databinding.FragmentConfirmRefundBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 确认申请退款、退货界面
 */
@Page(name = "确认退款")
public class ConfirmRefundFragment extends BaseFragment<FragmentConfirmRefundBinding> implements ImageSelectGridAdapter.OnAddPicClickListener {
    /**
     * The key is named after an id, but the value it carries is a comma-separated pair of the form
     * "number,type", which initArgs splits.
     */
    public static final String KEY_REFUND_INFO = "refund_id";
    private String[] mOption;
    /**
     * Index into mOption and reasonList. It stays -1 until a reason is picked, and submit refuses
     * to send while it is -1.
     */
    private int selectOption = -1;

    /**
     * The picker position chosen here is sent as the goods status, so "未收到货" is sent as "0" and
     * "已收到货" as "1".
     */
    private String[] mStatusOption = {"未收到货", "已收到货"};
    private int selectStatusOption = -1;

    /**
     * Replaced by the server list. Its positions line up with mOption, so a picker index selects
     * the matching reason id.
     */
    private List<RefundReasonInfo> reasonList = new ArrayList<>();
    private ImageSelectGridAdapter mAdapter;
    /**
     * The same list instance is shared with the grid adapter and handed back to the selector, so
     * that earlier picks show as already chosen.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @AutoWired(name = KEY_REFUND_INFO)
    String mInfo;

    private RefundInfo info;
    private int refundType;
    private ShowPriceUtils showPriceUtils;
    private SimpleDelegateAdapter<RefundInfo.OrderItemListBean> goodsAdapter;

    /**
     * The first field of mInfo. It is used to fetch the refund details.
     */
    private String num;
    /**
     * Comma-joined URLs from the latest successful upload. It stays empty until an upload
     * succeeds, and it is sent unchanged by submit.
     */
    private String refundImgs = "";

    @Override
    protected FragmentConfirmRefundBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentConfirmRefundBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Injection must come before the split, because mInfo is only set by this call.
        XRouter.getInstance().inject(this);

        // With mInfo "A1001,2", num becomes "A1001" and refundType becomes 2. A value without a
        // comma, or with a non-integer second field, throws here.
        String[] mDatas = mInfo.split(",");

        num = mDatas[0];
        refundType = Integer.valueOf(mDatas[1]);

        showPriceUtils = new ShowPriceUtils(getContext());

        // Both requests need num and refundType, so they are started only after the parsing above.
        initData();
        getReasonList();
    }


    @Override
    protected void initViews() {

        // The grid has three columns, so the six-image limit fills at most two rows.
        GridLayoutManager mManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        binding.rvImg.setLayoutManager(mManager);
        binding.rvImg.setAdapter(mAdapter = new ImageSelectGridAdapter(getActivity(), this));
        // onActivityResult replaces mSelectList with a new list, which is why it pushes the new
        // list into the adapter again.
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(6);
        mAdapter.setOnItemClickListener((position, v) -> {
            //预览已选图片
            PictureSelector.create(ConfirmRefundFragment.this)
                    .themeStyle(R.style.XUIPictureStyle_Custom)
                    .openExternalPreview(position, mSelectList);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new SimpleDelegateAdapter<RefundInfo.OrderItemListBean>(R.layout.adapter_confirm_refund_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, RefundInfo.OrderItemListBean bean) {
                holder.text(R.id.tv_name, bean.getGoodName())
                        .text(R.id.tv_introduce, bean.getGoodtAttrVal())
                        .text(R.id.tv_num, "×" + bean.getRefundNum())
                        .image(R.id.iv_img, bean.getGoodImg());

                showPriceUtils.initPriceView(holder.findViewById(R.id.ll_price),
                        MoneyUtil.formatMoney(bean.getPrice().toString()), 14, 10, R.color.money_black);
            }
        };
        binding.recyclerView.setAdapter(goodsAdapter);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.titlebar.setLeftClickListener(view -> {
            popToBack();
        });

        binding.btnPicker.setOnClickListener(view -> showPickerView());
        binding.btnPickerStatus.setOnClickListener(view -> showStatusPickerView());
        binding.btnSubmit.setOnClickListener(view -> submit());
    }

    private void initData() {

        CustomRequest mRequest = XHttp.custom();
        mRequest.headers("token", MMKVUtils.getString("token", ""));
        CustomRequest mBuild = mRequest.build();
        // info stays null until this call succeeds. Until then, submit returns without doing
        // anything.
        mBuild.apiCall(mBuild.create(RefundApiServe.IPostServe.class).getRefundRedis(num), new NoTipCallBack<RefundInfo>() {
            @Override
            public void onSuccess(RefundInfo data) throws Throwable {
                info = data;
                goodsAdapter.refresh(data.getOrderItemList());
                // Shows the total refund amount from the server, formatted the same way as each
                // item's price.
                showPriceUtils.initPriceView(binding.llPrice,
                        MoneyUtil.formatMoney(data.getRefund().toString()), 14, 10, R.color.money_black);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });

    }

    private void getReasonList() {
        CustomRequest mRequest = XHttp.custom();
        mRequest.headers("token", MMKVUtils.getString("token", ""));
        CustomRequest mBuild = mRequest.build();
        mBuild.apiCall(mBuild.create(RefundApiServe.IPostServe.class).refundReasonList(refundType), new NoTipCallBack<List<RefundReasonInfo>>() {
            @Override
            public void onSuccess(List<RefundReasonInfo> data) throws Throwable {
                reasonList = data;
                // Builds the picker labels in the same order as reasonList, so picker position i
                // maps to reasonList.get(i).
                mOption = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    mOption[i] = data.get(i).getCause();
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * The checks run in a fixed order: goods status first, then reason, then whether the details
     * have loaded. Each item is sent with its server-given id and refund quantity, and the whole
     * refund amount comes from info.
     */
    private void submit() {
        if (selectStatusOption == -1) {
            XToastUtils.toast("请选择货物状态");
            return;
        }
        if (selectOption == -1) {
            XToastUtils.toast("请选择退款原因");
            return;
        }

        // If the refund details have not loaded yet, the method returns with no message.
        if (info == null) {
            return;
        }
        List<RefundReq.OrderItemListBean> items = new ArrayList<>();
        for (int i = 0; i < info.getOrderItemList().size(); i++) {
            RefundReq.OrderItemListBean item = new RefundReq.OrderItemListBean(
                    info.getOrderItemList().get(i).getId().toString(),
                    info.getOrderItemList().get(i).getRefundNum().toString());
            items.add(item);
        }

        // The arguments are positional. With status index 1 and reason index 0, the request
        // carries "1" and the id of the first reason from the server.
        RefundReq req = new RefundReq(
                info.getOrderNo(),
                items,
                String.valueOf(selectStatusOption),
                reasonList.get(selectOption).getId().toString(),
                info.getRefund().toString(),
                binding.etRefundReason.getText().toString().trim(),
                refundImgs,
                String.valueOf(refundType));

        CustomRequest mRequest = XHttp.custom();
        mRequest.headers("token", MMKVUtils.getString("token", ""));
        CustomRequest mBuild = mRequest.build();
        mBuild.apiCall(mBuild.create(RefundApiServe.IPostServe.class).refund(HttpUtils.getJsonRequestBody(req)), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String data) throws Throwable {
                XToastUtils.success(data);
                // After a successful refund, the order list page opens.
                openPage(OrderFragment.class);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void showPickerView() {// 弹出选择器

        // If the reason list has not arrived, tapping the picker does nothing.
        if (mOption == null) {
            return;
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            binding.btnPicker.setText(mOption[options1]);
            selectOption = options1;
            return false;
        })
                .setSelectOptions(selectOption)
                .build();
        pvNoLinkOptions.setPicker(mOption);
        pvNoLinkOptions.show();
    }

    private void showStatusPickerView() {// 弹出选择器

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            binding.btnPickerStatus.setText(mStatusOption[options1]);
            selectStatusOption = options1;
            return false;
        })
                .setSelectOptions(selectStatusOption)
                .build();
        pvNoLinkOptions.setPicker(mStatusOption);
        pvNoLinkOptions.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each successful pick replaces the whole selection, refreshes the grid, and re-uploads
        // every selected file. refundImgs then reflects the latest upload that succeeds.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                mSelectList = PictureSelector.obtainMultipleResult(data);
                mAdapter.setSelectList(mSelectList);
                mAdapter.notifyDataSetChanged();

                List<File> files = new ArrayList<>();
                for (int i = 0; i < mSelectList.size(); i++) {
                    File file = new File(mSelectList.get(i).getPath());
                    files.add(file);
                }

                upload(files);
            }
        }

    }

    /**
     * Each file becomes a form part named "file0", "file1" and so on, labelled image/png whatever
     * its real format. Only the parts list is passed to the upload call.
     */
    private void upload(List<File> files) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (files != null && !files.isEmpty()) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addFormDataPart("file" + i, file.getName(), image);
            }
        }
        List<MultipartBody.Part> parts = builder.build().parts();

        CustomRequest mRequest = XHttp.custom();
        mRequest.headers("token", MMKVUtils.getString("token", ""));
        CustomRequest mBuild = mRequest.build();
        mBuild.apiCall(mBuild.create(UploadApiServe.IPostServe.class).uploadImages(parts), new NoTipCallBack<String[]>() {
            @Override
            public void onSuccess(String[] data) throws Throwable {
                String mImg = "";
                for (int i = 0; i < data.length; i++) {
                    mImg += data[i] + ",";
                }
                // Drops the trailing comma, so for the URLs ["a", "b"] the built string "a,b,"
                // becomes "a,b".
                refundImgs = mImg.substring(0, mImg.length() - 1);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    @Override
    public void onAddPicClick() {
        // Passing the current selection marks those images as chosen in the selector. The result
        // arrives in onActivityResult under CHOOSE_REQUEST.
        Utils.getPictureSelector(this)
                .selectionMedia(mSelectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
