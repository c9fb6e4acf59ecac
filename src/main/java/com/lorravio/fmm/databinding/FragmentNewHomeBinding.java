/*
 * Wraps the view tree of R.layout.fragment_new_home, whose root is a SmartRefreshLayout, and
 * exposes its views as typed final fields. The inflate overloads create the tree and hand its root
 * to bind, which finds each view by id in a fixed order and throws on the first one absent. Four
 * ids point at included sub-layouts. For each of these, bind finds the sub-layout's root and
 * passes it to that layout's own binding class, so the fields hold nested bindings as well as
 * views. The refreshLayout field is not searched for but is the root itself, so it and getRoot
 * return the same object.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorravio.fmm.R;
import com.lorravio.fmm.widget.RadiusImageBanner;

public final class FragmentNewHomeBinding implements ViewBinding {
    /**
     * Typed as SmartRefreshLayout, so getRoot returns that type and callers reach its refresh
     * methods without a cast.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * The eight menu fields share a type and differ only by their ids, home_menu through
     * home_menu8.
     */
    @NonNull
    public final LinearLayout homeMenu;

    @NonNull
    public final LinearLayout homeMenu2;

    @NonNull
    public final LinearLayout homeMenu3;

    @NonNull
    public final LinearLayout homeMenu4;

    @NonNull
    public final LinearLayout homeMenu5;

    @NonNull
    public final LinearLayout homeMenu6;

    @NonNull
    public final LinearLayout homeMenu7;

    @NonNull
    public final LinearLayout homeMenu8;

    /**
     * Holds the binding object built from the view found under include_activity, not that view
     * itself; the other three include fields work the same way.
     */
    @NonNull
    public final LayoutNewActivityBinding includeActivity;

    @NonNull
    public final LayoutSearchBinding includeSearch;

    @NonNull
    public final AdapterTitleItemBinding includeTitle;

    @NonNull
    public final LayoutHomeHeadBinding includeTop;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llBanner;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refers to the same object as rootView, since bind takes it from the root instead of looking
     * it up by id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadiusImageBanner ribSimpleUsage;

    @NonNull
    public final RecyclerView rvModulePreferential;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Arguments are positional and many share a type, such as the eight LinearLayout menu items
     * and the two RecyclerViews, so a swapped pair compiles yet binds the wrong views; bind must
     * keep this order.
     */
    private FragmentNewHomeBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull FloatingActionButton fab,
            @NonNull LinearLayout homeMenu, @NonNull LinearLayout homeMenu2,
            @NonNull LinearLayout homeMenu3, @NonNull LinearLayout homeMenu4,
            @NonNull LinearLayout homeMenu5, @NonNull LinearLayout homeMenu6,
            @NonNull LinearLayout homeMenu7, @NonNull LinearLayout homeMenu8,
            @NonNull LayoutNewActivityBinding includeActivity,
            @NonNull LayoutSearchBinding includeSearch,
            @NonNull AdapterTitleItemBinding includeTitle,
            @NonNull LayoutHomeHeadBinding includeTop, @NonNull LinearLayout ll,
            @NonNull LinearLayout llBanner, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RadiusImageBanner ribSimpleUsage,
            @NonNull RecyclerView rvModulePreferential, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.fab = fab;
        this.homeMenu = homeMenu;
        this.homeMenu2 = homeMenu2;
        this.homeMenu3 = homeMenu3;
        this.homeMenu4 = homeMenu4;
        this.homeMenu5 = homeMenu5;
        this.homeMenu6 = homeMenu6;
        this.homeMenu7 = homeMenu7;
        this.homeMenu8 = homeMenu8;
        this.includeActivity = includeActivity;
        this.includeSearch = includeSearch;
        this.includeTitle = includeTitle;
        this.includeTop = includeTop;
        this.ll = ll;
        this.llBanner = llBanner;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.ribSimpleUsage = ribSimpleUsage;
        this.rvModulePreferential = rvModulePreferential;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's root and a non-null parent
        // only provides its layout params; attaching happens in the next step, which needs parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The id is set before each lookup, so a break leaves it naming the first view not
            // found; the order runs appbar, fab, home_menu to home_menu8, the four includes, ll,
            // ll_banner, recyclerView, rib_simple_usage, rv_module_preferential, scrollView.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.home_menu;
            LinearLayout homeMenu = rootView.findViewById(id);
            if (homeMenu == null) {
                break missingId;
            }

            id = R.id.home_menu2;
            LinearLayout homeMenu2 = rootView.findViewById(id);
            if (homeMenu2 == null) {
                break missingId;
            }

            id = R.id.home_menu3;
            LinearLayout homeMenu3 = rootView.findViewById(id);
            if (homeMenu3 == null) {
                break missingId;
            }

            id = R.id.home_menu4;
            LinearLayout homeMenu4 = rootView.findViewById(id);
            if (homeMenu4 == null) {
                break missingId;
            }

            id = R.id.home_menu5;
            LinearLayout homeMenu5 = rootView.findViewById(id);
            if (homeMenu5 == null) {
                break missingId;
            }

            id = R.id.home_menu6;
            LinearLayout homeMenu6 = rootView.findViewById(id);
            if (homeMenu6 == null) {
                break missingId;
            }

            id = R.id.home_menu7;
            LinearLayout homeMenu7 = rootView.findViewById(id);
            if (homeMenu7 == null) {
                break missingId;
            }

            id = R.id.home_menu8;
            LinearLayout homeMenu8 = rootView.findViewById(id);
            if (homeMenu8 == null) {
                break missingId;
            }

            id = R.id.include_activity;
            // Looked up as a plain View because only the included layout's root is needed here;
            // the typed binding is made from it below.
            View includeActivity = rootView.findViewById(id);
            if (includeActivity == null) {
                break missingId;
            }
            // The nested bind runs only after the include was found, so a missing include_activity
            // is reported by this method under its own id before any lookup inside the sub-layout.
            LayoutNewActivityBinding binding_includeActivity = LayoutNewActivityBinding.bind(includeActivity);

            id = R.id.include_search;
            View includeSearch = rootView.findViewById(id);
            if (includeSearch == null) {
                break missingId;
            }
            LayoutSearchBinding binding_includeSearch = LayoutSearchBinding.bind(includeSearch);

            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            AdapterTitleItemBinding binding_includeTitle = AdapterTitleItemBinding.bind(includeTitle);

            id = R.id.include_top;
            View includeTop = rootView.findViewById(id);
            if (includeTop == null) {
                break missingId;
            }
            LayoutHomeHeadBinding binding_includeTop = LayoutHomeHeadBinding.bind(includeTop);

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_banner;
            LinearLayout llBanner = rootView.findViewById(id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup or null check is needed, as the root is always present; a root that is not
            // a SmartRefreshLayout throws ClassCastException here, before the remaining lookups.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rib_simple_usage;
            RadiusImageBanner ribSimpleUsage = rootView.findViewById(id);
            if (ribSimpleUsage == null) {
                break missingId;
            }

            id = R.id.rv_module_preferential;
            RecyclerView rvModulePreferential = rootView.findViewById(id);
            if (rvModulePreferential == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // Reaching this point means every lookup succeeded; the root is passed both as
            // rootView and, through refreshLayout, as a public field.
            return new FragmentNewHomeBinding((SmartRefreshLayout) rootView, appbar, fab, homeMenu,
                    homeMenu2, homeMenu3, homeMenu4, homeMenu5, homeMenu6, homeMenu7, homeMenu8,
                    binding_includeActivity, binding_includeSearch, binding_includeTitle,
                    binding_includeTop, ll, llBanner, recyclerView, refreshLayout, ribSimpleUsage,
                    rvModulePreferential, scrollView);
        }
        // Turns the numeric id left by the break into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
