/*
 * Gives typed access to seventeen views of the activity_discount_offer layout, among them text
 * views, a checkbox, frame, relative and linear layouts and one plain View. inflate inflates the
 * layout without letting the inflater attach it, adds the root to the parent only when asked, and
 * then calls bind. bind finds each id in turn below the root and builds the binding only when all
 * are present. A missing id ends bind with a NullPointerException naming it, and a root that is
 * not a ConstraintLayout fails the final cast. Fields are public final and never reassigned after
 * construction.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityDiscountOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountText1;

  /**
   * bind assigns the view found under this id to a LinearLayout variable, so the layout must keep
   * a LinearLayout (or subclass) there, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout discountText2;

  @NonNull
  public final RelativeLayout layoutMonth1;

  @NonNull
  public final CheckBox lifeTimeCheckbox;

  /**
   * Plain View, so any view class in the layout under this id is accepted.
   */
  @NonNull
  public final View lineBe1;

  @NonNull
  public final LinearLayout linearid;

  @NonNull
  public final TextView minuteOnes;

  @NonNull
  public final RelativeLayout missOrSave;

  @NonNull
  public final TextView missOut;

  @NonNull
  public final FrameLayout month1;

  @NonNull
  public final TextView monthlyPayment12;

  @NonNull
  public final TextView monthlyPayment21;

  @NonNull
  public final TextView popular1;

  @NonNull
  public final TextView saveMoney;

  @NonNull
  public final TextView savedPerMonth1;

  @NonNull
  public final TextView secondOnes;

  @NonNull
  public final TextView secondTens;

  /**
   * Parameters come in the same order in which bind finds the views; since many share the type
   * TextView, swapping two arguments still compiles, so edits must keep bind's constructor call
   * and this list aligned.
   */
  private ActivityDiscountOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountText1, @NonNull LinearLayout discountText2,
      @NonNull RelativeLayout layoutMonth1, @NonNull CheckBox lifeTimeCheckbox,
      @NonNull View lineBe1, @NonNull LinearLayout linearid, @NonNull TextView minuteOnes,
      @NonNull RelativeLayout missOrSave, @NonNull TextView missOut, @NonNull FrameLayout month1,
      @NonNull TextView monthlyPayment12, @NonNull TextView monthlyPayment21,
      @NonNull TextView popular1, @NonNull TextView saveMoney, @NonNull TextView savedPerMonth1,
      @NonNull TextView secondOnes, @NonNull TextView secondTens) {
    this.rootView = rootView;
    this.discountText1 = discountText1;
    this.discountText2 = discountText2;
    this.layoutMonth1 = layoutMonth1;
    this.lifeTimeCheckbox = lifeTimeCheckbox;
    this.lineBe1 = lineBe1;
    this.linearid = linearid;
    this.minuteOnes = minuteOnes;
    this.missOrSave = missOrSave;
    this.missOut = missOut;
    this.month1 = month1;
    this.monthlyPayment12 = monthlyPayment12;
    this.monthlyPayment21 = monthlyPayment21;
    this.popular1 = popular1;
    this.saveMoney = saveMoney;
    this.savedPerMonth1 = savedPerMonth1;
    this.secondOnes = secondOnes;
    this.secondTens = secondTens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false gives the root layout params from the parent while
    // leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.activity_discount_offer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountOfferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Seventeen lookups run in declaration order, so for a tree missing both month1 and secondTens
    // the error names month1, the earlier of the two.
    missingId: {
      id = R.id.discountText1;
      TextView discountText1 = ViewBindings.findChildViewById(rootView, id);
      if (discountText1 == null) {
        break missingId;
      }

      id = R.id.discountText2;
      LinearLayout discountText2 = ViewBindings.findChildViewById(rootView, id);
      if (discountText2 == null) {
        break missingId;
      }

      id = R.id.layoutMonth1;
      RelativeLayout layoutMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth1 == null) {
        break missingId;
      }

      id = R.id.lifeTimeCheckbox;
      CheckBox lifeTimeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeCheckbox == null) {
        break missingId;
      }

      id = R.id.lineBe1;
      View lineBe1 = ViewBindings.findChildViewById(rootView, id);
      if (lineBe1 == null) {
        break missingId;
      }

      id = R.id.linearid;
      LinearLayout linearid = ViewBindings.findChildViewById(rootView, id);
      if (linearid == null) {
        break missingId;
      }

      id = R.id.minute_ones;
      TextView minuteOnes = ViewBindings.findChildViewById(rootView, id);
      if (minuteOnes == null) {
        break missingId;
      }

      id = R.id.missOrSave;
      RelativeLayout missOrSave = ViewBindings.findChildViewById(rootView, id);
      if (missOrSave == null) {
        break missingId;
      }

      id = R.id.missOut;
      TextView missOut = ViewBindings.findChildViewById(rootView, id);
      if (missOut == null) {
        break missingId;
      }

      id = R.id.month1;
      // The found view is assigned to a FrameLayout variable, so a different view class under this
      // id fails with ClassCastException rather than with the missing-view error.
      FrameLayout month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      id = R.id.monthlyPayment12;
      TextView monthlyPayment12 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayment12 == null) {
        break missingId;
      }

      id = R.id.monthlyPayment21;
      TextView monthlyPayment21 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayment21 == null) {
        break missingId;
      }

      id = R.id.popular1;
      TextView popular1 = ViewBindings.findChildViewById(rootView, id);
      if (popular1 == null) {
        break missingId;
      }

      id = R.id.saveMoney;
      TextView saveMoney = ViewBindings.findChildViewById(rootView, id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.savedPerMonth1;
      TextView savedPerMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (savedPerMonth1 == null) {
        break missingId;
      }

      id = R.id.second_ones;
      TextView secondOnes = ViewBindings.findChildViewById(rootView, id);
      if (secondOnes == null) {
        break missingId;
      }

      id = R.id.second_tens;
      TextView secondTens = ViewBindings.findChildViewById(rootView, id);
      if (secondTens == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found; the argument order must match the
      // constructor's parameter list.
      return new ActivityDiscountOfferBinding((ConstraintLayout) rootView, discountText1,
          discountText2, layoutMonth1, lifeTimeCheckbox, lineBe1, linearid, minuteOnes,
          missOrSave, missOut, month1, monthlyPayment12, monthlyPayment21, popular1, saveMoney,
          savedPerMonth1, secondOnes, secondTens);
    }
    // id holds the failing id at this point, and getResourceName expands it to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
