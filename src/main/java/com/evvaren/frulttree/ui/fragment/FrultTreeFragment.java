/*
 * Shows a grid of fruit-tree images and opens a web page for the tree area that was tapped.
 * initData asks TreeAPI for the list of tree areas and, in its callback, stores each area's id in
 * one of fifteen int fields, chosen by an exact match on the area name. onViewClicked later reads
 * the field for the tapped image and builds the page URL from the account id and that area id. A
 * separate image opens FrultListActivity with fixed parameters instead.
 */
package com.evvaren.frulttree.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.params.HomeFrultParams;
import com.evvaren.frulttree.bean.tree.TreeAreaBean;
import com.evvaren.frulttree.bean.tree.TreeAreaResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.WebActivity;
import com.evvaren.frulttree.ui.activity.home.FrultListActivity;

public class FrultTreeFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.ll_apple)
    ImageView llApple;
    @BindView(R.id.ll_mango)
    ImageView llMango;
    @BindView(R.id.ll_guava)
    ImageView llGuava;
    @BindView(R.id.ll_peach)
    ImageView llPeach;
    @BindView(R.id.ll_apricot)
    ImageView llApricot;
    @BindView(R.id.ll_grapefruit)
    ImageView llGrapefruit;
    @BindView(R.id.ll_chestnut)
    ImageView llChestnut;
    @BindView(R.id.ll_pear)
    ImageView llPear;
    @BindView(R.id.ll_plum)
    ImageView llPlum;
    @BindView(R.id.ll_kiwi)
    ImageView llKiwi;
    @BindView(R.id.ll_blueberry)
    ImageView llBlueberry;
    @BindView(R.id.ll_navel)
    ImageView llNavel;
    @BindView(R.id.ll_nut)
    ImageView llNut;
    @BindView(R.id.ll_persimmon)
    ImageView llPersimmon;
    @BindView(R.id.ll_loquat)
    ImageView llLoquat;

    /**
     * Each id stays 0 until initData's callback sets it, so a tap before the response arrives, or
     * on an area the response does not name, sends areaId 0.
     */
    private int appleId, mangoId, guavaId, peachId, apricotId, grapefruitId, chestnutId, pearId,
            plumId, kiwiId, blueberryId, navelId, nutId, persimmonId, loquatId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_frulttrees;
    }

    @Override
    protected void initView(View root) {

    }

    @Override
    protected void initData() {
        // The request is asynchronous; the ids are filled only when the response and its data list
        // are both non-null.
        TreeAPI.getTreeAreaList(new BaseUICallBack<TreeAreaResponse>(TreeAreaResponse.class) {
            @Override
            public void success(TreeAreaResponse response) {
                if (response != null && response.getData() != null) {
                    // Every bean is checked against all fifteen names, since the checks are
                    // separate ifs and not else-ifs. If two beans share a name, the later one's id
                    // wins. For example, a bean whose name matches the apple check and whose id is
                    // 7 sets appleId to 7.
                    for (TreeAreaBean bean : response.getData()) {
                        if (bean.getAreaName().equals("苹果树"))
                            appleId = bean.getId();
                        if (bean.getAreaName().equals("芒果树"))
                            mangoId = bean.getId();
                        if (bean.getAreaName().equals("石榴树"))
                            guavaId = bean.getId();
                        if (bean.getAreaName().equals("桃子树"))
                            peachId = bean.getId();
                        if (bean.getAreaName().equals("杏子树"))
                            apricotId = bean.getId();
                        if (bean.getAreaName().equals("柚子树"))
                            grapefruitId = bean.getId();
                        if (bean.getAreaName().equals("板栗树"))
                            chestnutId = bean.getId();
                        if (bean.getAreaName().equals("梨子树"))
                            pearId = bean.getId();
                        if (bean.getAreaName().equals("李子树"))
                            plumId = bean.getId();
                        if (bean.getAreaName().equals("猕猴桃"))
                            kiwiId = bean.getId();
                        if (bean.getAreaName().equals("蓝莓"))
                            blueberryId = bean.getId();
                        if (bean.getAreaName().equals("脐橙树"))
                            navelId = bean.getId();
                        if (bean.getAreaName().equals("核桃树"))
                            nutId = bean.getId();
                        if (bean.getAreaName().equals("柿子树"))
                            persimmonId = bean.getId();
                        if (bean.getAreaName().equals("枇杷树"))
                            loquatId = bean.getId();
                    }
                }
            }
        });
    }

    /**
     * Opens the list screen with type 10 and the poultry_claim string as its title.
     */
    @OnClick(R.id.iv_zhu)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_zhu:
                HomeFrultParams params = new HomeFrultParams();
                params.setType(10);
                params.setName(getString(R.string.poultry_claim));
                openActivity(FrultListActivity.class, params);
                break;
        }
    }

    @OnClick({R.id.ll_apple, R.id.ll_mango, R.id.ll_guava, R.id.ll_peach, R.id.ll_apricot,
            R.id.ll_grapefruit, R.id.ll_chestnut, R.id.ll_pear, R.id.ll_plum, R.id.ll_kiwi, R.id.ll_blueberry,
            R.id.ll_navel, R.id.ll_nut, R.id.ll_persimmon, R.id.ll_loquat})
    public void onViewClicked(View view) {
        // Starts at 0, which is also the value sent for an id that was never filled in.
        int frultId = 0;
        switch (view.getId()) {
            case R.id.ll_apple:
                frultId = appleId;
                break;
            case R.id.ll_mango:
                frultId = mangoId;
                break;
            case R.id.ll_guava:
                frultId = guavaId;
                break;
            case R.id.ll_peach:
                frultId = peachId;
                break;
            case R.id.ll_apricot:
                frultId = apricotId;
                break;
            case R.id.ll_grapefruit:
                frultId = grapefruitId;
                break;
            case R.id.ll_chestnut:
                frultId = chestnutId;
                break;
            case R.id.ll_pear:
                frultId = pearId;
                break;
            case R.id.ll_plum:
                frultId = plumId;
                break;
            case R.id.ll_kiwi:
                frultId = kiwiId;
                break;
            case R.id.ll_blueberry:
                frultId = blueberryId;
                break;
            case R.id.ll_navel:
                frultId = navelId;
                break;
            case R.id.ll_nut:
                frultId = nutId;
                break;
            case R.id.ll_persimmon:
                frultId = persimmonId;
                break;
            case R.id.ll_loquat:
                frultId = loquatId;
                break;
        }
        // %s formats both values as text, so an appleId of 7 appears in the URL as areaId=7, next
        // to the account id from AuthManager.
        openActivity(WebActivity.class, String.format("http://appadmin.example/fruitsTree/index.html?accountID=%s&areaId=%s", AuthManager.getId(), frultId));
    }
}
