/*
 * Shows a member page: a header with profile, membership expiry, invite code and a three-row
 * activity panel, above a paged goods list. initUI builds the list adapter and the header, then
 * fires two independent POST requests: loadinfies fills the header and loadGoodsList fills the
 * list. The type field is shared by the click handler and loadinfies, so switching panels changes
 * both the request and how its response is drawn. List paging state (pages, nums) is shared
 * between loadGoodsList and onLoadMoreRequested.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ResourcesUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MYGoodsAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.model.bean.ShopTitlesBean;
import com.zenreren.shopingphone.ui.activity.HuiYuanActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.VipMingxiActivity;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as its own click listener for the header widgets and as the load-more listener for the
 * goods adapter; the presenter generics are declared but the presenter itself is never built here.
 */
public class VipShopFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener{

    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    /**
     * Created once in initUI and reused for every page; the network callbacks reach it through the
     * outer instance, so it must exist before any request is sent.
     */
    private MYGoodsAdapter goodsAdapter;
    /**
     * Inflated only once, so repeat calls to initHeadView rebind the fields to the same views
     * instead of building a second header.
     */
    private View headView;
    /**
     * One-based page number of the last requested goods page; bumped before each load-more attempt
     * and stepped back when that attempt fails.
     */
    private int pages = 1;
    /**
     * Selects which panel loadinfies fills: "1" fills the ll_feisi rows and "2" fills the
     * ll_goumai rows; it is also sent as the request's type parameter.
     */
    private String type="1";
    /**
     * Item count of the most recent successful page; onLoadMoreRequested uses it to decide whether
     * another page can exist.
     */
    private int nums;
    private boolean isRefresh=false;
    /**
     * Header widgets below are plain fields, looked up from headView in initHeadView rather than
     * through view binding, since they live in the header layout and not in the fragment's own
     * view.
     */
    RelativeLayout rl_tixian;
    CircleImageView civ_head;
    TextView tv_username;
    TextView tv_money;
    TextView tv_yapqingma;
    LinearLayout ll_zhangddan;
    TextView tv_huiyuantian;
    LinearLayout ll_quabumingxi;
    RelativeLayout rl_gouwu;
    RelativeLayout rl_feisi;
    LinearLayout ll_fensiinfo;
    LinearLayout ll_gouwuinfo;
    LinearLayout ll_gouwu_see;
    LinearLayout ll_yaoqing;
    ImageView iv_feisi;
    ImageView iv_gouwutu;
    TextView tv_gouwu_title1;
    TextView tv_gouwu_title2;
    TextView tv_gouwu_title3;
    LinearLayout ll_goumai1;
    LinearLayout ll_goumai2;
    LinearLayout ll_goumai3;
    TextView tv_gouwu_info1;
    TextView tv_gouwu_info2;
    TextView tv_gouwu_info3;
    TextView tv_gouwu_time1;
    TextView tv_gouwu_time2;
    TextView tv_gouwu_time3;
    LinearLayout ll_feisi1;
    LinearLayout ll_feisi2;
    LinearLayout ll_feisi3;
    TextView tv_feisi_1;
    TextView tv_feisi_2;
    TextView tv_feisi_3;
    TextView tv_feisitime_1;
    TextView tv_feisitime_2;
    TextView tv_feisitime_3;
    ImageView iv_huangguan;
    ImageView iv_huiyuan;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shop;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The header must be attached to the adapter before the adapter is set on the RecyclerView
        // so it shows as the first item.
        goodsAdapter = new MYGoodsAdapter(R.layout.item_new_vipes);
        // A grid with one span lays items out as a single column.
        rv_shop.setLayoutManager(new GridLayoutManager(mContext, 1));
        initHeadView();
        goodsAdapter.addHeaderView(headView);
        rv_shop.setAdapter(goodsAdapter);
        // Page "1" with a null adapter marks an initial load, so a failure does not step pages
        // back; pages already starts at 1 to match.
        loadGoodsList("1",null);
        // Runs in parallel with the goods request; neither depends on the other's result.
        loadinfies();
    }
    @SuppressLint("WrongViewCast")
    private void initHeadView(){
        // Guarding the inflate keeps one header instance even if initHeadView is called again.
        if (headView == null) {
            headView = ResourcesUtils.inflate(R.layout.fragment_new_shopvip);
        }
        rl_tixian=headView.findViewById(R.id.rl_tixian);
        civ_head=headView.findViewById(R.id.civ_head);
        tv_username=headView.findViewById(R.id.tv_username);
        tv_money=headView.findViewById(R.id.tv_money);
        tv_yapqingma=headView.findViewById(R.id.tv_yapqingma);
        ll_zhangddan=headView.findViewById(R.id.ll_zhangddan);
        tv_huiyuantian=headView.findViewById(R.id.tv_huiyuantian);
        ll_quabumingxi=headView.findViewById(R.id.ll_quabumingxi);
        rl_gouwu=headView.findViewById(R.id.rl_gouwu);
        rl_feisi=headView.findViewById(R.id.rl_feisi);
        ll_fensiinfo=headView.findViewById(R.id.ll_fensiinfo);
        ll_gouwuinfo=headView.findViewById(R.id.ll_gouwuinfo);
        ll_gouwu_see=headView.findViewById(R.id.ll_gouwu_see);
        ll_yaoqing=headView.findViewById(R.id.ll_yaoqing);
        iv_feisi=headView.findViewById(R.id.iv_feisi);
        iv_gouwutu=headView.findViewById(R.id.iv_gouwutu);
        tv_gouwu_title1=headView.findViewById(R.id.tv_gouwu_title1);
        tv_gouwu_title2=headView.findViewById(R.id.tv_gouwu_title2);
        tv_gouwu_title3=headView.findViewById(R.id.tv_gouwu_title3);
        ll_goumai1=headView.findViewById(R.id.ll_goumai1);
        ll_goumai2=headView.findViewById(R.id.ll_goumai2);
        ll_goumai3=headView.findViewById(R.id.ll_goumai3);
        tv_gouwu_info1=headView.findViewById(R.id.tv_gouwu_info1);
        tv_gouwu_info2=headView.findViewById(R.id.tv_gouwu_info2);
        tv_gouwu_info3=headView.findViewById(R.id.tv_gouwu_info3);
        tv_gouwu_time1=headView.findViewById(R.id.tv_gouwu_time1);
        tv_gouwu_time2=headView.findViewById(R.id.tv_gouwu_time2);
        tv_gouwu_time3=headView.findViewById(R.id.tv_gouwu_time3);
        ll_feisi1=headView.findViewById(R.id.ll_feisi1);
        ll_feisi2=headView.findViewById(R.id.ll_feisi2);
        ll_feisi3=headView.findViewById(R.id.ll_feisi3);
        tv_feisi_1=headView.findViewById(R.id.tv_feisi_1);
        tv_feisi_2=headView.findViewById(R.id.tv_feisi_2);
        tv_feisi_3=headView.findViewById(R.id.tv_feisi_3);
        tv_feisitime_1=headView.findViewById(R.id.tv_feisitime_1);
        tv_feisitime_2=headView.findViewById(R.id.tv_feisitime_2);
        tv_feisitime_3=headView.findViewById(R.id.tv_feisitime_3);
        iv_huangguan=headView.findViewById(R.id.iv_huangguan);
        iv_huiyuan=headView.findViewById(R.id.iv_huiyuan);
        // Every clickable header view routes to onClick, which first checks for a stored mobile
        // number.
        ll_zhangddan.setOnClickListener(this);
        ll_quabumingxi.setOnClickListener(this);
        rl_feisi.setOnClickListener(this);
        rl_gouwu.setOnClickListener(this);
        ll_gouwu_see.setOnClickListener(this);
        ll_yaoqing.setOnClickListener(this);
        ll_goumai1.setOnClickListener(this);
        ll_goumai2.setOnClickListener(this);
        ll_goumai3.setOnClickListener(this);
        rl_tixian.setOnClickListener(this);
        tv_huiyuantian.setOnClickListener(this);

    }
    private void loadinfies() {
        Map<String, String> params = new HashMap<>();
        // The user id comes from shared preferences with an empty-string default, so a logged-out
        // user sends an empty id.
        params.put("userId", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        params.put("type",type);
        LogUtils.e("加载会员信息"+params);
        OkHttpUtils.post().url("https://newapp.shop.example/AppVoip/selfShop/userInfo").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the fragment is detached; returning here avoids
                // touching views and getActivity() once it is gone.
                if (!isAdded()) return;
                LogUtils.e("加载会员信息"+response);
                ShopTitlesBean shopTitlesBean=new Gson().fromJson(response,ShopTitlesBean.class);
                // Only error code 2000 with a non-null json body updates the header; anything
                // else, like a network error, leaves it as it was.
                if (shopTitlesBean.errorCode == 2000) {
                    if (shopTitlesBean.json != null) {
                        String path;
                                       // One specific default image URL is swapped for an empty
                                       // path, so that image is not requested; any other value,
                                       // including null, is passed to Glide as is.
                                       if(shopTitlesBean.json.pic != null &&shopTitlesBean.json.pic.equals("http://admin.vendor.example/Images/logo.png")){
                                path = "";
                            }else{
                        path=shopTitlesBean.json.pic;
                        }

                           // A custom target is used, so the avatar changes only when a drawable
                           // is ready and is set straight on civ_head.
                           Glide.with(getActivity()).load(path).error(R.drawable.indivicenter_default_portrait).placeholder(R.drawable.indivicenter_default_portrait).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        civ_head.setImageDrawable(resource);
                              }
                          });
                        String name = null;
                        try {
                            // URL-decodes the name as UTF-8, so "a%20b" or "a+b" both become "a
                            // b"; if decoding throws, name stays null and the view gets null text.
                            name = URLDecoder.decode(shopTitlesBean.json.userName, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        tv_username.setText(name);//用户昵称


                         // The pattern gives year, month and day only, and formatting uses the
                         // device's default time zone.
                         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                         // memberTime must be a decimal string of epoch milliseconds; Long.valueOf
                         // throws NumberFormatException for anything else, including null.
                         long lcc_time = Long.valueOf(shopTitlesBean.json.memberTime);
                         String re_StrTime = sdf.format(new Date(lcc_time));
                         tv_money.setText("您的权益将于 "+re_StrTime+  "到期");

                        // When inviteCode is null the view's visibility is not touched, so it
                        // keeps whatever state the layout or an earlier response left it in.
                        if(shopTitlesBean.json.inviteCode!=null){
                       tv_yapqingma.setVisibility(View.VISIBLE);
                      tv_yapqingma.setText("邀请码："+shopTitlesBean.json.inviteCode);
                        }
                        tv_huiyuantian.setText(shopTitlesBean.json.memberDate);

                              // isMember "0" hides both crown images; any other value shows them.
                              // The equals call is made on the field, so the field must be
                              // present.
                              if(shopTitlesBean.json.isMember.equals("0")){
                                  iv_huangguan.setVisibility(View.GONE);
                                  iv_huiyuan.setVisibility(View.GONE);
                              }else{
                                  iv_huangguan.setVisibility(View.VISIBLE);
                                  iv_huiyuan.setVisibility(View.VISIBLE);
                              }
                        // type is read here when the response arrives, not when the request was
                        // sent; a panel switch made while a request is in flight decides which
                        // rows the earlier response fills.
                        if(type.equals("1")){
                            // The nested size checks show as many rows as there are entries, up to
                            // three, and hide the rest; for a list of two, rows 1 and 2 become
                            // visible and row 3 is set GONE. Entries past the third are ignored.
                            if(shopTitlesBean.json.info!=null&&shopTitlesBean.json.info.size()>0){
                                ll_feisi1.setVisibility(View.VISIBLE);
                                String fenshi1=null;
                                try {
                                    // Content for this panel is URL-decoded before display; a
                                    // decode failure leaves the text built around "null".
                                    fenshi1 = URLDecoder.decode(shopTitlesBean.json.info.get(0).content, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                tv_feisi_1.setText("粉丝【"+fenshi1+"】加入");
                                tv_feisitime_1.setText(shopTitlesBean.json.info.get(0).membertime);
                               if(shopTitlesBean.json.info.size()>1){
                                   ll_feisi2.setVisibility(View.VISIBLE);
                                   String fenshi2=null;
                                   try {
                                       fenshi2 = URLDecoder.decode(shopTitlesBean.json.info.get(1).content, "UTF-8");
                                   } catch (UnsupportedEncodingException e) {
                                       e.printStackTrace();
                                   }
                                   tv_feisi_2.setText("粉丝【"  +fenshi2+"】加入");
                                   tv_feisitime_2.setText(shopTitlesBean.json.info.get(1).membertime);
                                  if(shopTitlesBean.json.info.size()>2){
                                      ll_feisi3.setVisibility(View.VISIBLE);
                                      String fenshi3=null;
                                      try {
                                          fenshi3 = URLDecoder.decode(shopTitlesBean.json.info.get(2).content, "UTF-8");
                                      } catch (UnsupportedEncodingException e) {
                                          e.printStackTrace();
                                      }
                                      tv_feisi_3.setText("粉丝【"+fenshi3+"】加入");
                                      tv_feisitime_3.setText(shopTitlesBean.json.info.get(2).membertime);
                                  }else{
                                      ll_feisi3.setVisibility(View.GONE);

                                  }
                               }else{
                                   ll_feisi2.setVisibility(View.GONE);
                                   ll_feisi3.setVisibility(View.GONE);
                               }
                            }else{
                                // An empty or null info list hides all three rows, so stale rows
                                // from a previous response do not linger.
                                ll_feisi1.setVisibility(View.GONE);
                                ll_feisi2.setVisibility(View.GONE);
                                ll_feisi3.setVisibility(View.GONE);
                            }
                        }else{
                            // Same one-to-three row logic as the other panel, but content is shown
                            // as sent, without URL decoding, and is used for both the title and
                            // the info line.
                            if(shopTitlesBean.json.info!=null&&shopTitlesBean.json.info.size()>0){
                                ll_goumai1.setVisibility(View.VISIBLE);
                                tv_gouwu_title1.setText("购买了【"+shopTitlesBean.json.info.get(0).content+"】限时秒杀");
                                tv_gouwu_info1.setText(shopTitlesBean.json.info.get(0).content);
                                tv_gouwu_time1.setText(shopTitlesBean.json.info.get(0).membertime);
                                if(shopTitlesBean.json.info.size()>1){
                                    ll_goumai2.setVisibility(View.VISIBLE);
                                    tv_gouwu_title2.setText("购买了【"+shopTitlesBean.json.info.get(1).content+"】限时秒杀");
                                    tv_gouwu_info2.setText(shopTitlesBean.json.info.get(1).content);
                                    tv_gouwu_time2.setText(shopTitlesBean.json.info.get(1).membertime);
                                    if(shopTitlesBean.json.info.size()>2){
                                        ll_goumai3.setVisibility(View.VISIBLE);
                                        tv_gouwu_title3.setText("购买了【"+shopTitlesBean.json.info.get(2).content+"】限时秒杀");
                                        tv_gouwu_info3.setText(shopTitlesBean.json.info.get(2).content);
                                        tv_gouwu_time3.setText(shopTitlesBean.json.info.get(2).membertime);
                                    }else{
                                        ll_goumai3.setVisibility(View.GONE);
                                   }

                                }else{
                                    ll_goumai2.setVisibility(View.GONE);
                                    ll_goumai3.setVisibility(View.GONE);
                                }
                            }else{
                                ll_goumai1.setVisibility(View.GONE);
                                ll_goumai2.setVisibility(View.GONE);
                                ll_goumai3.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click is gated on a stored mobile number: with none, the login screen opens and the
        // clicked action does not run.
        if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile",""))) {
            startActivity(new Intent(mContext,LoginActivty.class));
        }else{
            switch (v.getId()) {

                case R.id.ll_zhangddan:
                    Intent intenttd = new Intent(getContext(),ShopWebviewersActivity.class);
                    intenttd.putExtra("index", "http://newapp.shop.example/AppVoip/record/vipRights.html");
                    startActivity(intenttd);
                    break;
                case R.id.ll_quabumingxi:
                    Intent intentvip = new Intent(getContext(),VipMingxiActivity.class);
                    startActivity(intentvip);
                    break;
                // Switching to this panel sets type to "2", swaps the tab images, shows the
                // matching info block and reloads the header so the rows match the new type.
                case R.id.rl_gouwu:
                    type="2";
                    iv_feisi.setImageResource(R.drawable.mingxi_zuo1);
                    iv_gouwutu.setImageResource(R.drawable.mingxi_you2);
                    ll_gouwuinfo.setVisibility(View.VISIBLE);
                    ll_fensiinfo.setVisibility(View.GONE);
                    loadinfies();
                    break;
                // The reverse of the case above: type "1", the other tab images and the other info
                // block, then a header reload.
                case R.id.rl_feisi:

                    type="1";
                    iv_feisi.setImageResource(R.drawable.mingxi_zuo2);
                    iv_gouwutu.setImageResource(R.drawable.mingxi_you1);
                    ll_gouwuinfo.setVisibility(View.GONE);
                    ll_fensiinfo.setVisibility(View.VISIBLE);

                    loadinfies();
                    break;
                case R.id.ll_yaoqing:
                    Intent intenthy = new Intent(getContext(), SharePoliteActivity.class);
                    startActivity(intenthy);
                    break;
                // All three purchase rows open the same order screen with type "2"; which row was
                // tapped is not passed on.
                case R.id.ll_goumai1:
                    Intent intent1 = new Intent(getContext(), NewMyOrderActivity.class);
                    intent1.putExtra("type", "2");
                    startActivity(intent1);
                    break;
                case R.id.ll_goumai2:
                    Intent intent2 = new Intent(getContext(), NewMyOrderActivity.class);
                    intent2.putExtra("type", "2");
                    startActivity(intent2);
                    break;
                case R.id.ll_goumai3:
                    Intent intent3 = new Intent(getContext(), NewMyOrderActivity.class);
                    intent3.putExtra("type", "2");
                    startActivity(intent3);
                    break;
                case R.id.tv_huiyuantian:
                    startActivity(new Intent(getContext(), HuiYuanActivity.class));
                    break;
                case R.id.rl_tixian:
                    Intent intenttd1 = new Intent(getContext(), ShopWebviewersActivity.class);
                    // Query values are appended as raw strings with no URL encoding, so a value
                    // holding '&' or '=' would change the query.
                    intenttd1.putExtra("index", "http://newapp.shop.example/AppVoip/record/integral.html?parentid="+ Contant.PARENTID+"&mobile="+SharedPreferencesHelper.getInstance().getData("Mobile","")+"&userid="+ SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intenttd1);
                    break;
            }
        }



    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        // Returning null means no presenter is created for this fragment; all loading is done
        // directly in the network callbacks below.
        return null;
    }

    /**
     * page is the page number to send as curPage; adapter is non-null only for load-more calls,
     * which tells onError whether to roll pages back.
     */
    private void loadGoodsList(String page, MYGoodsAdapter adapter){
        // The dialog is shown for every page request and hidden in both callbacks.
        mWaitPorgressDialog.show();
        Map<String,String> params=new HashMap<>();
        params.put("userid",String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId","")));
        params.put("parentid", Contant.PARENTID);
        // Sort order and the empty text and category filters are fixed, so this always asks for
        // the unfiltered list.
        params.put("orderby","2");
        params.put("goodstext","");
        params.put("firstclassify","");
        params.put("curPage",page);
        LogUtils.e("搜索参数"+params);
        OkHttpUtils.post().url("https://newapp.shop.example/AppVoip/selfShop/getGoods").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Hiding is wrapped so an exception from the dialog cannot stop the adapter's
                // load-more state from being reset.
                try {
                    hideProgressDialog();
                }catch (Exception e1){
                    e1.printStackTrace();
                }
                if (goodsAdapter!=null){
                    // A failed load-more undoes the increment made in onLoadMoreRequested, so the
                    // next attempt asks for the same page; for example pages goes 2 to 3 on
                    // request and back to 2 on failure.
                    if (adapter!=null) pages--;
                    // Puts the adapter's footer in its failed state so the user can retry.
                    goodsAdapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Same detached-fragment guard as in loadinfies: a late response is dropped.
                if (!isAdded()) return;
                LogUtils.e("搜索参数"+response);
                try {
                    hideProgressDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }

               MyGoodesBean goodsBean = new Gson().fromJson(response, MyGoodesBean.class);
             // A page counts only when the code is 2000 and the json list is non-null; an empty
             // list still passes this check.
             if (goodsBean.getErrorCode()==2000 && goodsBean.getJson()!=null){
                    // Recorded before the data is added; a page of 10 lets the next scroll fetch
                    // page 2, while a page of 7 makes the next scroll end paging.
                    nums=goodsBean.getJson().size();
                    if (isRefresh){
                        isRefresh=false;
                        if (VipShopFragment.this.goodsAdapter!=null){
                            VipShopFragment.this.goodsAdapter.setNewData(goodsBean.getJson());
                        }else{
                            initRecycleView(goodsBean.getJson());
                        }
                    }else{
                        // getData() holds only the list items, not the header, so a size of 0
                        // means this is the first page to arrive.
                        if (VipShopFragment.this.goodsAdapter.getData().size()==0){
                            // The first page goes through initRecycleView, which is also where the
                            // load-more listener is registered; later pages are appended directly.
                            initRecycleView(goodsBean.getJson());
                        }else{
                            VipShopFragment.this.goodsAdapter.addData(goodsBean.getJson());
                        }
                    }
                    // Must run after the data is added so the adapter can ask for the next page
                    // when the user scrolls to the end again.
                    goodsAdapter.loadMoreComplete();
                }else {
                     if (VipShopFragment.this.goodsAdapter!=null){
                         // A non-success code or null body ends paging; passing false keeps the
                         // end-of-list footer visible rather than removing it.
                         VipShopFragment.this.goodsAdapter.loadMoreEnd(false);
                     }
                }
            }
        });
    }
    /**
     * Called only for the first page: adds the items, registers this fragment for load-more events
     * on rv_shop, and sets the same adapter again.
     */
    private void initRecycleView(List<MyGoodesBean.JsonBean> list) {
        goodsAdapter.addData(list);
        // Registering here instead of in initUI means load-more cannot fire until the first page
        // has been received.
        goodsAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(goodsAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter moves forward before the check, so it also grows on the path that ends
        // paging and sends no request.
        pages++;
        // Fewer than 10 items in the last page is taken to mean there is no further page; with
        // exactly 10 another request is made, and if that page is empty the next scroll ends
        // paging here.
        if (nums<10){
            goodsAdapter.loadMoreEnd(false);
        }else{
            // Passing the adapter marks this as a load-more call, so onError rolls pages back on
            // failure.
            loadGoodsList(pages+"",goodsAdapter);
        }
    }
}
