/*
 * Shows a paged, pull-to-refresh list of chosen goods from a POST endpoint that takes parentId,
 * the stored UserId and curPage. Tapping a row copies the item's content text to the clipboard and
 * then opens a share sheet with the item's first image. The paging flow matches HotsVideoFragment:
 * initUI loads page 1, onLoadMoreRequested increments pages and calls loadNewsData with the
 * adapter as a load-more flag, and each response with items replaces, seeds or appends the adapter
 * data. Refresh only works after one page with items has arrived, and isRefresh routes the next
 * reply to setNewData.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.JingxuanDanpinAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.jingxuandanpinBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class InviteNewFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    private JingxuanDanpinAdapter mAdapter;
    /**
     * Page counter sent as curPage. It starts at 1, rises before each load-more request, and falls
     * back by one if that request fails.
     */
    private int pages = 1;
    /**
     * Body of the last response that had goods. Pull-to-refresh reloads only once it is non-empty.
     */
    private String Info = "";
    private boolean isRefresh = false;
    public static InviteNewFragment newInstance() {
        Bundle args = new Bundle();
        InviteNewFragment fragment = new InviteNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shopfoeds;
    }

    @Override
    public void initUI(View v, @Nullable Bundle savedInstanceState) {
        mAdapter = new JingxuanDanpinAdapter(R.layout.item_boutique);
        rv_shop.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setUploadListener(new JingxuanDanpinAdapter.UploadListener<jingxuandanpinBean.JsonBean.ChoiceGoodsBean>() {
            @Override
            public void returnData(jingxuandanpinBean.JsonBean.ChoiceGoodsBean choiceGoodsBean) {
                // Copies content before the share sheet opens, so the text is already on the
                // clipboard when the user picks a target.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", choiceGoodsBean.content);
                cm.setPrimaryClip(mClipData);
                showSharephoto(choiceGoodsBean);

            }
        });
        rv_shop.setAdapter(mAdapter);
        // The null adapter marks the initial load, so a failure leaves pages at 1.
        loadNewsData("1", null);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh header closes right away whether or not a reload starts. The new
                // data arrives later through loadNewsData.
                if (Info != null && Info.length() > 0) {
                    isRefresh = true;
                    pages = 1;
                    loadNewsData("1", null);
                }
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    List<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> data;
    /**
     * The adapter argument only tells load-more calls apart from others. Results always go to
     * mAdapter.
     */
    private void loadNewsData(String page, JingxuanDanpinAdapter adapter) {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", Contant.PARENTID);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("curPage", page);
        LogUtils.e("获取数据详情" + params);
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/choiceNew")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("获取数据详情" + e);
                        // Reverses the increment from onLoadMoreRequested. For example, if curPage
                        // 2 fails, pages returns to 1 and the next load-more retries 2.
                        if (adapter != null) pages--;
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Ignores replies that arrive after the fragment is no longer attached.
                        if (!isAdded()) return;
                        jingxuandanpinBean jingxuanBean = new Gson().fromJson(response, jingxuandanpinBean.class);
                        // Only errorCode 2000 is read as goods. Any other code shows the data
                        // field as a toast.
                        if (jingxuanBean.errorCode == 2000) {
                            // Reads json.choiceGoods without checking json, so a 2000 reply must
                            // carry a json object. An empty or absent list ends load-more.
                            if (jingxuanBean.json.choiceGoods != null && jingxuanBean.json.choiceGoods.size() > 0) {
                                data = jingxuanBean.json.choiceGoods;
                                Info = response;
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(data);
                                } else {
                                    // An empty adapter means this is the first page with goods.
                                    // initRecycleView then also turns on load-more.
                                    if (mAdapter.getData().size() == 0) {
                                        initRecycleView(data);
                                    } else {
                                        mAdapter.addData(data);
                                    }
                                }
                                if (mAdapter != null) {
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                mAdapter.loadMoreEnd(false);
                            }

                        } else {

                            ToastUtils.showToast("" + jingxuanBean.data);
                        }
                    }
                });

    }
    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    /**
     * Runs once, for the first page with goods. It registers this fragment as the load-more
     * listener and sets the adapter on rv_shop again.
     */
    private void initRecycleView(List<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> list) {

        mAdapter.addData(list);
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
    }
    @Override
    public void onLoadMoreRequested() {
        // Increments first, so after page 1 the request asks for curPage "2".
        pages++;
        loadNewsData(pages + "", mAdapter);
    }
    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        mAdapter.loadMoreEnd(false);

    }
    @Override
    public void showNetworkError() {

    }
    private void showShare(jingxuandanpinBean.JsonBean.ChoiceGoodsBean choiceGoodsBean) {
        // Builds the share link from couponurl with the stored UserId as userid. Title and text
        // come from the item.
        String url = choiceGoodsBean.couponurl + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "");
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(choiceGoodsBean.title);
        oks.setTitleUrl(url);
        //分享文本
        oks.setText(choiceGoodsBean.content);
        //网络图片
        oks.setImageUrl(choiceGoodsBean.images.string.get(0));
        oks.setUrl(url);
        //站点名称
        oks.setSite(getString(R.string.app_name));
        //网络连接地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(mContext);
    }
    /**
     * Opens a share sheet with only the item's first image and the app name as site. It reports
     * success, failure or cancel through a toast and the log.
     */
    private void showSharephoto(jingxuandanpinBean.JsonBean.ChoiceGoodsBean choiceGoodsBean) {
        OnekeyShare oks = new OnekeyShare();
        // Takes entry 0 of images.string, so each tapped item needs at least one image.
        oks.setImageUrl(choiceGoodsBean.images.string.get(0));
        oks.setSite(getString(R.string.app_name));
        // The callbacks only log and show a toast. The list state does not change.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享成功回调
                LogUtils.e("分享成功");
                Toast.makeText(mContext, "分享 成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //分享失败回调
                LogUtils.e("分享失败");
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancel(Platform platform, int i) {
                //分享取消回调
                LogUtils.e("分享取消");
                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

}
