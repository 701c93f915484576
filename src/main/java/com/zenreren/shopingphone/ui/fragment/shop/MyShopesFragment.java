/*
 * Shows a member's profile header, a banner with a horizontal category strip, and a two-column
 * paged goods grid, each filled by its own POST request. initUI attaches an empty grid adapter,
 * then starts the member-info and category requests. The category response selects the first
 * category and requests its first goods page; later pages come from the load-more callback. The
 * fields categoryId, pages, isRefresh and nums are shared by the category click handler, the goods
 * response and onLoadMoreRequested. The type field ("1" fans, "2" purchases) decides which summary
 * block the member-info response fills, and the two tab clicks change it and request again.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MYGoodsAdapter;
import com.zenreren.shopingphone.adapter.MyGoodesItemAdapter;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.model.bean.MyShopBean;
import com.zenreren.shopingphone.model.bean.ShopTitlesBean;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.VipMingxiActivity;
import com.zenreren.shopingphone.ui.activity.StickActivity;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 新的首页
 */
public class MyShopesFragment extends BaseMVPCompatFragment implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

	/**
	 * Carousel filled with the shop background images from the category response; it stays empty
	 * if that response has none.
	 */
	@BindView(R.id.dial_banner)
	Banner dial_banner;
	/**
	 * Horizontal category strip; its adapter and layout manager are set only after the category
	 * response arrives, so it is blank until then.
	 */
	@BindView(R.id.rv_shops)
	RecyclerView rv_shops;

	//当前商品分类的id
	private String categoryId = "";

	/**
	 * Two-column staggered goods grid; its adapter is replaced by initRecycleView when the first
	 * non-empty data arrives.
	 */
	@BindView(R.id.rv_shoping)
	RecyclerView rv_shoping;

	//最外层的adapter
	private MYGoodsAdapter goodsAdapter;

	/**
	 * Item count of the latest successful goods response; onLoadMoreRequested compares it with 10
	 * to decide whether another page is requested. It is 0 until the first goods response.
	 */
	private int nums;
	@BindView(R.id.civ_head)
	CircleImageView civ_head;
	@BindView(R.id.tv_username)
	TextView tv_username;
	@BindView(R.id.iv_huangguan)
	ImageView iv_huangguan;//皇冠
	@BindView(R.id.iv_huiyuan)
	ImageView iv_huiyuan;//VIP
	@BindView(R.id.tv_money)
	TextView tv_money;//权益
	@BindView(R.id.tv_huiyuantian)
	TextView tv_huiyuantian;//会员天数
	@BindView(R.id.tv_yapqingma)
	TextView tv_yapqingma;//邀请码
	@BindView(R.id.ll_zhangddan)
	LinearLayout ll_zhangddan;//权益账单
	@BindView(R.id.ll_quabumingxi)
	LinearLayout ll_quabumingxi;//权益明细
	@BindView(R.id.iv_feisi)
	ImageView iv_feisi;//粉丝
	@BindView(R.id.rl_feisi)
	RelativeLayout rl_feisi;//粉丝
	@BindView(R.id.iv_gouwutu)
	ImageView iv_gouwutu;//购物
	@BindView(R.id.rl_gouwu)
	RelativeLayout rl_gouwu;//购物
	@BindView(R.id.ll_gouwuinfo)
	LinearLayout ll_gouwuinfo;//购物信息
	@BindView(R.id.ll_fensiinfo)
	LinearLayout ll_fensiinfo;//粉丝信息
	/**
	 * The three fan rows are shown or hidden by loadinfies according to how many info entries come
	 * back, up to three.
	 */
	@BindView(R.id.ll_feisi1)
	LinearLayout ll_feisi1;
	@BindView(R.id.tv_feisi_1)
	TextView tv_feisi_1;
	@BindView(R.id.tv_feisitime_1)
	TextView tv_feisitime_1;
	@BindView(R.id.ll_feisi2)
	LinearLayout ll_feisi2;
	@BindView(R.id.tv_feisi_2)
	TextView tv_feisi_2;
	@BindView(R.id.tv_feisitime_2)
	TextView tv_feisitime_2;
	@BindView(R.id.ll_feisi3)
	LinearLayout ll_feisi3;
	@BindView(R.id.tv_feisi_3)
	TextView tv_feisi_3;
	@BindView(R.id.tv_feisitime_3)
	TextView tv_feisitime_3;
	@BindView(R.id.ll_gouwu_see)
	LinearLayout ll_gouwu_see;//查看购物
	@BindView(R.id.ll_yaoqing)
	LinearLayout ll_yaoqing;//邀请分享

	/**
	 * The three purchase rows open the same order screen when clicked, and loadinfies fills and
	 * shows them only in purchase mode.
	 */
	@BindView(R.id.ll_goumai1)
	LinearLayout ll_goumai1;//购买1
	@BindView(R.id.tv_gouwu_title1)
	TextView tv_gouwu_title1;//购物标题
	@BindView(R.id.tv_gouwu_info1)
	TextView tv_gouwu_info1;//购物名字
	@BindView(R.id.tv_gouwu_time1)
	TextView tv_gouwu_time1;//时间


	@BindView(R.id.ll_goumai2)
	LinearLayout ll_goumai2;//购买2
	@BindView(R.id.tv_gouwu_title2)
	TextView tv_gouwu_title2;//购物标题
	@BindView(R.id.tv_gouwu_info2)
	TextView tv_gouwu_info2;//购物名字
	@BindView(R.id.tv_gouwu_time2)
	TextView tv_gouwu_time2;//时间


	@BindView(R.id.ll_goumai3)
	LinearLayout ll_goumai3;//购买3
	@BindView(R.id.tv_gouwu_title3)
	TextView tv_gouwu_title3;//购物标题
	@BindView(R.id.tv_gouwu_info3)
	TextView tv_gouwu_info3;//购物名字
	@BindView(R.id.tv_gouwu_time3)
	TextView tv_gouwu_time3;//时间

	//左边的适配器
	private MyGoodesItemAdapter sAdapter;
	//是否是刷新
	private boolean isRefresh = false;
	//首页的page
	private int pages = 1;
	//	显示子类型 1 粉丝，2 购物
	private String type = "1";

	/**
	 * No presenter is used; every request in this fragment is made directly with OkHttpUtils.
	 */
	@NonNull
	@Override
	public BasePresenter initPresenter() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_newshopping;
	}

	/**
	 * The grid first gets an adapter with no data and no load-more listener. The first goods
	 * response sees that empty data and swaps in an adapter built by initRecycleView, which
	 * registers the listener.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	@Override
	public void initUI(View view, @Nullable Bundle savedInstanceState) {
		//初始化右边的列表
		goodsAdapter = new MYGoodsAdapter(R.layout.item_myshop);

		//右边的RecycleView
		rv_shoping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		// The request calls come after the adapter is attached, so a goods response can never find
		// goodsAdapter null on the append path.
		rv_shoping.setAdapter(goodsAdapter);
		//请求数据（网络）
		loadinfies();

		//初始化左边和相关的Rview
		loadNewsDataItem();
		//添加点击事件

		ll_zhangddan.setOnClickListener(this);     //权益账单
		// All nine clickable views route to onClick, which tells them apart by view id.
		ll_quabumingxi.setOnClickListener(this);
		rl_feisi.setOnClickListener(this);
		rl_gouwu.setOnClickListener(this);
		ll_gouwu_see.setOnClickListener(this);
		ll_yaoqing.setOnClickListener(this);
		ll_goumai1.setOnClickListener(this);
		ll_goumai2.setOnClickListener(this);
		ll_goumai3.setOnClickListener(this);
	}

	/**
	 * Posts the stored user id and the current type, then fills the header: avatar, name,
	 * membership expiry, invite code, member days, badges, and either the fan rows or the purchase
	 * rows. It runs once from initUI and again on each tab click.
	 */
	private void loadinfies() {
		Map<String, String> params = new HashMap<>();
		// The stored UserId is cast to String, with an empty string as the default when nothing is
		// saved.
		params.put("userId", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
		params.put("type", type);
		LogUtils.e("加载会员信息" + params);
		OkHttpUtils.post().url("https://newapp.shop.example/SbdVoip/selfShop/userInfo").params(params).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {

			}

			@Override
			public void onResponse(String response, int id) {
				// If the fragment was detached before the reply arrived, getActivity() is null, so
				// Glide and the views cannot be used and the reply is dropped.
				if (getActivity() == null) {
					return;
				}
				LogUtils.e("加载会员信息" + response);
				ShopTitlesBean shopTitlesBean = new Gson().fromJson(response, ShopTitlesBean.class);
				// 2000 is the success code checked by all three responses in this fragment; any
				// other code leaves the header unchanged.
				if (shopTitlesBean.errorCode == 2000) {
					if (shopTitlesBean.json != null) {
						//设置头像，默认图标不加载
						String path;
						// One specific default-logo address is replaced by an empty path, so the
						// remote logo is not shown and the local portrait drawable is requested
						// instead.
						if (shopTitlesBean.json.pic.equals("http://admin.shop.example/Images/logo.png")) {
							path = "";
						} else {
							path = shopTitlesBean.json.pic;
						}
						LogUtils.e("加载会员信息" + path);
						// A SimpleTarget is used, so civ_head only gets an image through
						// onResourceReady when a load succeeds.
						Glide.with(getActivity()).load(path).error(R.drawable.indivicenter_default_portrait).placeholder(R.drawable.indivicenter_default_portrait).into(new SimpleTarget<GlideDrawable>() {
							@Override
							public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
								civ_head.setImageDrawable(resource);
							}
						});

						// userName arrives URL-encoded and is decoded as UTF-8; if decoding
						// throws, name stays null and the name view is set to null.
						String name = null;
						try {
							name = URLDecoder.decode(shopTitlesBean.json.userName, "UTF-8");

						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}

						//用户名字
						tv_username.setText(name);
						// 格式化时间
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						// memberTime is parsed as milliseconds since the epoch and formatted as
						// year-month-day in the device's default time zone. A non-numeric value
						// makes Long.valueOf throw, and nothing here catches it.
						long lcc_time = Long.valueOf(shopTitlesBean.json.memberTime);
						String re_StrTime = sdf.format(new Date(lcc_time));
						tv_money.setText("您的权益将于 " + re_StrTime + "到期");
						//邀请码
						if (shopTitlesBean.json.inviteCode != null) {
							// The invite code is only ever made visible here; a later reply
							// without a code leaves the earlier text and visibility unchanged.
							tv_yapqingma.setVisibility(View.VISIBLE);
							tv_yapqingma.setText("邀请码：" + shopTitlesBean.json.inviteCode);
						}
						//会员天数
						tv_huiyuantian.setText(shopTitlesBean.json.memberDate);
						//gone 1表示是会员，0表示不是会员
						if (shopTitlesBean.json.isMember.equals("0")) {
							// isMember "0" hides both the crown and VIP badges; any other value
							// shows them.
							iv_huangguan.setVisibility(View.GONE);
							iv_huiyuan.setVisibility(View.GONE);
						} else {
							iv_huangguan.setVisibility(View.VISIBLE);
							iv_huiyuan.setVisibility(View.VISIBLE);
						}
						//判断显示的类型
						if (type.equals("1")) {
							// The nested size checks map the list length to rows. With one entry,
							// row 1 is shown and rows 2 and 3 are hidden. With two, rows 1–2 are
							// shown and row 3 is hidden. With three or more, all three are shown
							// and extra entries are ignored.
							if (shopTitlesBean.json.info != null && shopTitlesBean.json.info.size() > 0) {
								//粉丝
								ll_feisi1.setVisibility(View.VISIBLE);
								// Each fan's content is URL-decoded as UTF-8 like the user name;
								// on failure the row reads with "null" in the brackets.
								String name1 = null;
								try {
									name1 = URLDecoder.decode(shopTitlesBean.json.info.get(0).content, "UTF-8");
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
								//粉丝
								tv_feisi_1.setText("粉丝【" + name1 + "】加入");
								//时间
								tv_feisitime_1.setText(shopTitlesBean.json.info.get(0).membertime);
								//第二个信息
								if (shopTitlesBean.json.info.size() > 1) {
									//粉丝
									ll_feisi2.setVisibility(View.VISIBLE);
									String name2 = null;
									try {
										name2 = URLDecoder.decode(shopTitlesBean.json.info.get(1).content, "UTF-8");
									} catch (UnsupportedEncodingException e) {
										e.printStackTrace();
									}
									//粉丝
									tv_feisi_2.setText("粉丝【" + name2 + "】加入");
									//时间
									tv_feisitime_2.setText(shopTitlesBean.json.info.get(1).membertime);
									//第三个信息
									if (shopTitlesBean.json.info.size() > 2) {
										//粉丝
										ll_feisi3.setVisibility(View.VISIBLE);
										String name3 = null;
										try {
											name3 = URLDecoder.decode(shopTitlesBean.json.info.get(2).content, "UTF-8");
										} catch (UnsupportedEncodingException e) {
											e.printStackTrace();
										}
										//粉丝
										tv_feisi_3.setText("粉丝【" + name3 + "】加入");
										//时间
										tv_feisitime_3.setText(shopTitlesBean.json.info.get(2).membertime);
									} else {
										ll_feisi3.setVisibility(View.GONE);
									}

								} else {
									ll_feisi2.setVisibility(View.GONE);
									ll_feisi3.setVisibility(View.GONE);
								}

							} else {
								//粉丝
								ll_feisi1.setVisibility(View.GONE);
								ll_feisi2.setVisibility(View.GONE);
								ll_feisi3.setVisibility(View.GONE);
							}
						} else {
							// Purchase mode fills rows with the same one-to-three logic as the fan
							// rows, but puts content into both the title and the info text without
							// URL-decoding it.
							if (shopTitlesBean.json.info != null && shopTitlesBean.json.info.size() > 0) {
								//购物
								ll_goumai1.setVisibility(View.VISIBLE);
								//购物标题
								tv_gouwu_title1.setText("购买了【" + shopTitlesBean.json.info.get(0).content + "】限时秒杀");
								//购物信息
								tv_gouwu_info1.setText(shopTitlesBean.json.info.get(0).content);
								//时间
								tv_gouwu_time1.setText(shopTitlesBean.json.info.get(0).membertime);
								if (shopTitlesBean.json.info.size() > 1) {
									//购物
									ll_goumai2.setVisibility(View.VISIBLE);
									//购物标题
									tv_gouwu_title2.setText("购买了【" + shopTitlesBean.json.info.get(1).content + "】限时秒杀");
									//购物信息
									tv_gouwu_info2.setText(shopTitlesBean.json.info.get(1).content);
									//时间
									tv_gouwu_time2.setText(shopTitlesBean.json.info.get(1).membertime);

									if (shopTitlesBean.json.info.size() > 2) {
										//购物
										ll_goumai3.setVisibility(View.VISIBLE);
										//购物标题
										tv_gouwu_title3.setText("购买了【" + shopTitlesBean.json.info.get(2).content + "】限时秒杀");
										//购物信息
										tv_gouwu_info3.setText(shopTitlesBean.json.info.get(2).content);
										//时间
										tv_gouwu_time3.setText(shopTitlesBean.json.info.get(2).membertime);
									} else {
										ll_goumai3.setVisibility(View.GONE);
									}

								} else {
									ll_goumai2.setVisibility(View.GONE);
									ll_goumai3.setVisibility(View.GONE);
								}


							} else {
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

	/**
	 * 加载左边的数据
	 */
	private void loadNewsDataItem() {
		// Collects every shop's background image address in response order for the banner.
		final List<String> strings = new ArrayList<>();
		Map<String, String> params = new HashMap<>();
		//自营店铺
		params.put("parentid", Contant.PARENTID);
		params.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
		params.put("curPage", "1");
		LogUtils.e("自营店铺信息" + params);
		OkHttpUtils.post().url("https://newapp.shop.example/SbdVoip/selfShop/selfShopIndex").params(params).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {


			}

			// The whole body runs inside a try/catch, so a parse error, a missing field or an
			// empty category list only prints a stack trace and leaves the banner and strip unset.
			@Override
			public void onResponse(String response, int id) {
				LogUtils.e("自营店铺信息" + response);
				try {
					MyShopBean shopBean = new Gson().fromJson(response, MyShopBean.class);

					if (shopBean.getErrorCode() == 2000) {
						List<MyShopBean.JsonBean.SelfShopCategoryBean> listData = new ArrayList<>();

						if (shopBean.getJson().getSelfShop() != null && shopBean.getJson().getSelfShop().size() > 0) {
							// The banner is filled only when the first shop has a non-null
							// background; then every shop's background is added, including any
							// later null ones.
							if (shopBean.getJson().getSelfShop().get(0).getShopbg() != null) {
								for (int i = 0; i < shopBean.getJson().getSelfShop().size(); i++) {
									strings.add(shopBean.getJson().getSelfShop().get(i).getShopbg());
								}
								//适配轮播图
								Util.setBanner(null, strings, dial_banner);
							}
						}
						//适配列表的信息
						if (shopBean.getJson().getSelfShopCategory() != null) {
							// Categories are copied into listData in server order; the element at
							// index 0 becomes the selected category, so an empty list throws and
							// ends up in the catch.
							for (MyShopBean.JsonBean.SelfShopCategoryBean bean : shopBean.getJson().getSelfShopCategory()) {
								listData.add(bean);
							}
							//默认选中第一个分类
							categoryId = listData.get(0).getId();
							// First goods page for the default category; isRefresh is still false
							// here, so the response either builds the grid or appends to it.
							loadGoodsList("1", null);
							//加载左边的分类条目
							sAdapter = new MyGoodesItemAdapter(R.layout.item_mynewsworld, listData);
							//条目的点击事件
							sAdapter.setUploadListener(new MyGoodesItemAdapter.UploadListener<MyShopBean.JsonBean.SelfShopCategoryBean>() {
								@Override
								public void returnData(MyShopBean.JsonBean.SelfShopCategoryBean jsonBean) {
									// getAtest is parsed as the item's position in the strip and
									// used for both the highlight and the scroll. For example, "2"
									// selects and scrolls to the third item; a non-numeric value
									// throws.
									int i = Integer.parseInt(jsonBean.getAtest());
									//保存当前的位置信息
									sAdapter.setSelectedIndex(i);
									rv_shops.smoothScrollToPosition(i);
									// isRefresh makes the next goods response replace the grid's
									// data instead of appending, and pages is reset so load-more
									// continues from page 2 of the new category.
									isRefresh = true;
									categoryId = jsonBean.getId();
									pages = 1;
									loadGoodsList("1", null);
								}
							});
							//设置适配器
							rv_shops.setAdapter(sAdapter);
							//设置布局
							LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
							// The strip scrolls sideways, one category after another.
							linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
							rv_shops.setLayoutManager(linearLayoutManager);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * 加载网络数据
	 *
	 * @param page    page
	 * @param adapter adapter
	 */
	private void loadGoodsList(final String page, final MYGoodsAdapter adapter) {
		// Shows the shared progress dialog before posting; both callbacks try to hide it. The
		// request uses orderby "2", an empty goodstext, and categoryId as it stands at call time.
		mWaitPorgressDialog.show();
		Map<String, String> params = new HashMap<>();
		// String.valueOf accepts whatever type is stored under UserId, unlike the casts in the
		// other two requests.
		params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
		params.put("parentid", Contant.PARENTID);
		params.put("orderby", "2");
		params.put("goodstext", "");
		params.put("firstclassify", categoryId);
		params.put("curPage", page);
		LogUtils.e("搜索参数" + params);
		OkHttpUtils.post().url("https://newapp.shop.example/SbdVoip/selfShop/getGoods").params(params).build().execute(new StringCallback() {

			@Override
			public void onError(Call call, Exception e, int id) {
				// hideProgressDialog is wrapped so a failure while dismissing cannot stop the
				// load-more state from being reset below.
				try {
					hideProgressDialog();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// loadMoreComplete clears the adapter's loading state, so a failed page can be
				// requested again by scrolling.
				if (null != goodsAdapter) {
					//设置加载更多适配器的完成
					goodsAdapter.loadMoreComplete();
				}
			}

			@Override
			public void onResponse(String response, int id) {
				// The detached-fragment check happens before anything else, including hiding the
				// dialog.
				if (getActivity() == null) {
					return;
				}
				LogUtils.e("搜索参数" + response);
				try {
					hideProgressDialog();
				} catch (Exception e) {
					e.printStackTrace();
				}
				MyGoodesBean goodsBean = new Gson().fromJson(response, MyGoodesBean.class);
				// A page counts as successful only with code 2000 and a non-null list; nums then
				// records its size for the next load-more decision.
				if (goodsBean.getErrorCode() == 2000 && goodsBean.getJson() != null) {
					//本次返回的条目数
					nums = goodsBean.getJson().size();
					//是否是刷新
					if (isRefresh) {
						// The flag is cleared at once, so only the first reply after a category
						// click replaces the data.
						isRefresh = false;
						//如果适配器不为空
						if (goodsAdapter != null) {
							//刷新条目列表
							goodsAdapter.setNewData(goodsBean.getJson());
						} else {
							initRecycleView(goodsBean.getJson());
						}
					} else {
						// Empty adapter data means either the placeholder from initUI or a grid
						// whose earlier pages were all empty; in both cases a fresh adapter with
						// the load-more listener is built instead of appending.
						if (goodsAdapter.getData().size() == 0) {
							initRecycleView(goodsBean.getJson());
						} else {
							//添加条目
							goodsAdapter.addData(goodsBean.getJson());
						}
					}
					// Runs after every successful page, so the adapter can ask for the next one.
					goodsAdapter.loadMoreComplete();
				} else {
					//设置加载更多适配器的结束
					if (goodsAdapter != null) {
						// A failed code or a null list tells the adapter that paging has ended,
						// and it stops calling onLoadMoreRequested.
						goodsAdapter.loadMoreEnd(false);
					}
				}
			}
		});
	}

	/**
	 * Builds a new adapter holding the given list, attaches load-more to rv_shoping, and sets a
	 * fresh two-column staggered layout manager before attaching the adapter.
	 */
	private void initRecycleView(List<MyGoodesBean.JsonBean> list) {
		goodsAdapter = new MYGoodsAdapter(R.layout.item_myshop, list);
		goodsAdapter.setOnLoadMoreListener(this, rv_shoping);
		rv_shoping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		rv_shoping.setAdapter(goodsAdapter);
	}

	/**
	 * 加载更多数据
	 */
	@Override
	public void onLoadMoreRequested() {
		// pages is increased before the check, even when no request follows. A page with fewer
		// than 10 items is taken as the last: after a page of 7 paging ends, and after a page of
		// 10 the next page is requested.
		pages = pages + 1;
		if (nums < 10) {
			goodsAdapter.loadMoreEnd(false);
		} else {
			loadGoodsList(pages + "", goodsAdapter);
		}

	}

	/**
	 * Tab clicks change type and reload the header; the other clicks only open new screens.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.rl_feisi:
				//粉丝
				type = "1";
				// The two tabs swap the left and right tab icons and the visible info block, then
				// call loadinfies, which reads the new type.
				iv_feisi.setImageResource(R.drawable.mingxi_zuo2);
				iv_gouwutu.setImageResource(R.drawable.mingxi_you1);
				ll_gouwuinfo.setVisibility(View.GONE);
				ll_fensiinfo.setVisibility(View.VISIBLE);
				loadinfies();
				break;
			case R.id.rl_gouwu:
				//购物
				type = "2";
				iv_feisi.setImageResource(R.drawable.mingxi_zuo1);
				iv_gouwutu.setImageResource(R.drawable.mingxi_you2);
				ll_gouwuinfo.setVisibility(View.VISIBLE);
				ll_fensiinfo.setVisibility(View.GONE);
				loadinfies();
				break;
			case R.id.ll_zhangddan:
				//权益账单
				intent = new Intent(getContext(), ShopWebviewersActivity.class);
				// The web screen receives the page address to load under the "index" extra.
				intent.putExtra("index", "http://newapp.shop.example/SbdVoip/record/vipRights.html");
				startActivity(intent);
				break;
			case R.id.ll_quabumingxi:
				//权益明细
				intent = new Intent(getContext(), VipMingxiActivity.class);
				startActivity(intent);
				break;
			case R.id.ll_gouwu_see:
				//ll_gouwuinfo:购物信息
				startActivity(new Intent(getContext(), StickActivity.class));
				break;
			case R.id.ll_yaoqing:
				//邀请分享
				intent = new Intent(getContext(), SharePoliteActivity.class);
				startActivity(intent);
				break;
			case R.id.ll_goumai1:
				//购买1
				intent = new Intent(getContext(), NewMyOrderActivity.class);
				// All three purchase rows open the order list with type "2"; which row was tapped
				// is not passed on.
				intent.putExtra("type", "2");
				startActivity(intent);
				break;
			case R.id.ll_goumai2:
				//2
				intent = new Intent(getContext(), NewMyOrderActivity.class);
				intent.putExtra("type", "2");
				startActivity(intent);
				break;
			case R.id.ll_goumai3:
				//3
				intent = new Intent(getContext(), NewMyOrderActivity.class);
				intent.putExtra("type", "2");
				startActivity(intent);
				break;
		}
	}

}
