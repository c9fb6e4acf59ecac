/*
 * Shows the profile page, whose settings and about rows each open another page. A row click goes
 * to onClick, which builds a join point and a closure and passes both, with the method's
 * @SingleClick annotation, to the SingleClickAspectJ aspect's aroundJoinPoint. When the aspect
 * proceeds, ProfileFragmentOnClickClosure calls onClickBody, which does the actual navigation. The
 * join point's static part is built once in the static initializer, while the annotation is looked
 * up on the first click and then kept in a static field.
 */
package com.lorravio.fmm.fragment.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentProfileBinding;
import com.lorravio.fmm.fragment.other.AboutFragment2;
import com.lorravio.fmm.fragment.mine.setting.SettingFragment;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 个人资料
 * <p>
 */
@Page(anim = CoreAnim.none)
public class ProfileFragment extends BaseFragment<FragmentProfileBinding> implements SuperTextView.OnSuperTextViewClickListener {
    private static Annotation singleClickAnnotation;
    /**
     * Static join point metadata for onClick's execution; preClinit sets it once.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // Must run before any click, because onClick reads onClickStaticPart to build its join point.
        preClinit();
    }

    /**
     * Builds the join point metadata used by the @SingleClick aspect around onClick.
     */
    private static void preClinit() {
        Factory factory = new Factory("ProfileFragment.java", ProfileFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorravio.fmm.fragment.profile.ProfileFragment",
                        "com.xuexiang.xui.widget.textview.supertextview.SuperTextView", "view", "", "void"), 75);
    }

    /**
     * Returns no title bar for this page.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentProfileBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the inflated view is not attached to container here.
        return FragmentProfileBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        // Both rows report to this fragment's onClick, which tells them apart by view id.
        binding.menuSettings.setOnSuperTextViewClickListener(this);
        binding.menuAbout.setOnSuperTextViewClickListener(this);
    }

    /**
     * Static so the closure can call it with the fragment passed in; any view id other than the
     * two menu rows is ignored, and joinPoint is not read.
     */
    static final void onClickBody(ProfileFragment fragment, SuperTextView superTextView, JoinPoint joinPoint) {
        switch (superTextView.getId()) {
            case R.id.menu_settings:
                fragment.openNewPage(SettingFragment.class);
                break;
            case R.id.menu_about:
                fragment.openNewPage(AboutFragment2.class);
                break;
            default:
                break;
        }
    }

    @SingleClick
    @Override
    public void onClick(SuperTextView superTextView) {
        try {
            // The join point records this fragment as both the executing and the target object and
            // the clicked view as its only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, superTextView);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order matters: the closure's run reads index 0 as the fragment, 1 as the view
            // and 2 as the join point.
            Object[] state = {this, superTextView, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ProfileFragmentOnClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The annotation is read by reflection only on the first click, and later clicks reuse
            // the cached value.
            if (annotation == null) {
                annotation = ProfileFragment.class.getDeclaredMethod("onClick", SuperTextView.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves onClick unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is. The return type lets
     * callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
