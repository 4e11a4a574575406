/*
 * Connects the views of the activity_terms_conditions layout to typed fields. inflate builds the
 * view tree and passes its root to bind, which looks up 47 child views by ID and hands them, with
 * the root, to the private constructor. An instance exists only after every lookup has succeeded,
 * so each public field is non-null and points into the tree returned by getRoot(). If any required
 * ID is absent, bind throws before any instance is made, and the message names the first absent ID
 * in lookup order.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

/**
 * Every field is final and set once in the constructor, so the references never change after bind
 * returns. The views they point to stay mutable.
 */
public final class ActivityTermsConditionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The condition* set holds 21 TextViews. Each is bound to the ID of the same name, except
   * condition141 through condition145.
   */
  @NonNull
  public final TextView condition1;

  @NonNull
  public final TextView condition10;

  @NonNull
  public final TextView condition11;

  @NonNull
  public final TextView condition12;

  @NonNull
  public final TextView condition13;

  /**
   * condition141 through condition145 are bound to IDs condition14_1 through condition14_5, with
   * the underscore dropped in the field name. This set has no plain condition14 field or lookup.
   */
  @NonNull
  public final TextView condition141;

  @NonNull
  public final TextView condition142;

  @NonNull
  public final TextView condition143;

  @NonNull
  public final TextView condition144;

  @NonNull
  public final TextView condition145;

  @NonNull
  public final TextView condition15;

  @NonNull
  public final TextView condition16;

  @NonNull
  public final TextView condition17;

  @NonNull
  public final TextView condition2;

  @NonNull
  public final TextView condition3;

  @NonNull
  public final TextView condition4;

  @NonNull
  public final TextView condition5;

  @NonNull
  public final TextView condition6;

  @NonNull
  public final TextView condition7;

  @NonNull
  public final TextView condition8;

  @NonNull
  public final TextView condition9;

  /**
   * Bound to R.id.next. It is checked after condition9 and before terms, so it sits between the
   * two TextView sets in the lookup order.
   */
  @NonNull
  public final TextView next;

  /**
   * The terms* set holds 23 TextViews. Unlike the condition* set, it has both terms14 and terms141
   * through terms145 (IDs terms14_1 through terms14_5), so terms14 and terms141 are different
   * views.
   */
  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView terms1;

  @NonNull
  public final TextView terms10;

  @NonNull
  public final TextView terms11;

  @NonNull
  public final TextView terms12;

  @NonNull
  public final TextView terms13;

  @NonNull
  public final TextView terms14;

  @NonNull
  public final TextView terms141;

  @NonNull
  public final TextView terms142;

  @NonNull
  public final TextView terms143;

  @NonNull
  public final TextView terms144;

  @NonNull
  public final TextView terms145;

  @NonNull
  public final TextView terms15;

  @NonNull
  public final TextView terms16;

  @NonNull
  public final TextView terms17;

  @NonNull
  public final TextView terms2;

  @NonNull
  public final TextView terms3;

  @NonNull
  public final TextView terms4;

  @NonNull
  public final TextView terms5;

  @NonNull
  public final TextView terms6;

  @NonNull
  public final TextView terms7;

  @NonNull
  public final TextView terms8;

  @NonNull
  public final TextView terms9;

  /**
   * termsList and termsScroll are the only children held that are not TextViews. bind checks them
   * last, so their absence is reported only after all 45 TextViews were found.
   */
  @NonNull
  public final LinearLayout termsList;

  @NonNull
  public final ScrollView termsScroll;

  /**
   * Private, so instances come only from bind, which supplies all 47 child views after checking
   * each one. Arguments are positional, so this parameter order must match the argument order at
   * the call in bind. A swap between two TextView parameters would still compile and silently
   * cross the fields.
   */
  private ActivityTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView condition1, @NonNull TextView condition10, @NonNull TextView condition11,
      @NonNull TextView condition12, @NonNull TextView condition13, @NonNull TextView condition141,
      @NonNull TextView condition142, @NonNull TextView condition143, @NonNull TextView condition144,
      @NonNull TextView condition145, @NonNull TextView condition15, @NonNull TextView condition16,
      @NonNull TextView condition17, @NonNull TextView condition2, @NonNull TextView condition3,
      @NonNull TextView condition4, @NonNull TextView condition5, @NonNull TextView condition6,
      @NonNull TextView condition7, @NonNull TextView condition8, @NonNull TextView condition9,
      @NonNull TextView next, @NonNull TextView terms, @NonNull TextView terms1,
      @NonNull TextView terms10, @NonNull TextView terms11, @NonNull TextView terms12,
      @NonNull TextView terms13, @NonNull TextView terms14, @NonNull TextView terms141,
      @NonNull TextView terms142, @NonNull TextView terms143, @NonNull TextView terms144,
      @NonNull TextView terms145, @NonNull TextView terms15, @NonNull TextView terms16,
      @NonNull TextView terms17, @NonNull TextView terms2, @NonNull TextView terms3,
      @NonNull TextView terms4, @NonNull TextView terms5, @NonNull TextView terms6,
      @NonNull TextView terms7, @NonNull TextView terms8, @NonNull TextView terms9,
      @NonNull LinearLayout termsList, @NonNull ScrollView termsScroll) {
    this.rootView = rootView;
    this.condition1 = condition1;
    this.condition10 = condition10;
    this.condition11 = condition11;
    this.condition12 = condition12;
    this.condition13 = condition13;
    this.condition141 = condition141;
    this.condition142 = condition142;
    this.condition143 = condition143;
    this.condition144 = condition144;
    this.condition145 = condition145;
    this.condition15 = condition15;
    this.condition16 = condition16;
    this.condition17 = condition17;
    this.condition2 = condition2;
    this.condition3 = condition3;
    this.condition4 = condition4;
    this.condition5 = condition5;
    this.condition6 = condition6;
    this.condition7 = condition7;
    this.condition8 = condition8;
    this.condition9 = condition9;
    this.next = next;
    this.terms = terms;
    this.terms1 = terms1;
    this.terms10 = terms10;
    this.terms11 = terms11;
    this.terms12 = terms12;
    this.terms13 = terms13;
    this.terms14 = terms14;
    this.terms141 = terms141;
    this.terms142 = terms142;
    this.terms143 = terms143;
    this.terms144 = terms144;
    this.terms145 = terms145;
    this.terms15 = terms15;
    this.terms16 = terms16;
    this.terms17 = terms17;
    this.terms2 = terms2;
    this.terms3 = terms3;
    this.terms4 = terms4;
    this.terms5 = terms5;
    this.terms6 = terms6;
    this.terms7 = terms7;
    this.terms8 = terms8;
    this.terms9 = terms9;
    this.termsList = termsList;
    this.termsScroll = termsScroll;
  }

  /**
   * Returns the root given to bind. For instances made by inflate, that is the freshly inflated
   * layout root, never the parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater regardless of attachToParent, so the parent only supplies
   * layout params during inflation. Attaching happens afterwards through addView when requested.
   * Because of this, the returned binding's root is always the inflated layout rather than the
   * parent.
   */
  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terms_conditions, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID inside the labeled block. id always holds the ID currently being
   * checked, so a break leaves it on the first absent view. Example: if condition2 and terms5 are
   * both absent, condition2 is checked earlier (right after condition17), the block exits there,
   * and the exception names condition2 only.
   */
  @NonNull
  public static ActivityTermsConditionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break and can feed the error
    // message.
    int id;
    missingId: {
      // Each result goes into a typed local. A view found under this ID but of another type fails
      // the implicit cast with ClassCastException instead of reaching the null branch.
      id = R.id.condition1;
      TextView condition1 = ViewBindings.findChildViewById(rootView, id);
      if (condition1 == null) {
        break missingId;
      }

      id = R.id.condition10;
      TextView condition10 = ViewBindings.findChildViewById(rootView, id);
      if (condition10 == null) {
        break missingId;
      }

      id = R.id.condition11;
      TextView condition11 = ViewBindings.findChildViewById(rootView, id);
      if (condition11 == null) {
        break missingId;
      }

      id = R.id.condition12;
      TextView condition12 = ViewBindings.findChildViewById(rootView, id);
      if (condition12 == null) {
        break missingId;
      }

      id = R.id.condition13;
      TextView condition13 = ViewBindings.findChildViewById(rootView, id);
      if (condition13 == null) {
        break missingId;
      }

      // Lookups follow the ID names sorted as strings. That puts condition10 through condition17
      // before condition2, and condition14_1 through condition14_5 between condition13 and
      // condition15.
      id = R.id.condition14_1;
      TextView condition141 = ViewBindings.findChildViewById(rootView, id);
      if (condition141 == null) {
        break missingId;
      }

      id = R.id.condition14_2;
      TextView condition142 = ViewBindings.findChildViewById(rootView, id);
      if (condition142 == null) {
        break missingId;
      }

      id = R.id.condition14_3;
      TextView condition143 = ViewBindings.findChildViewById(rootView, id);
      if (condition143 == null) {
        break missingId;
      }

      id = R.id.condition14_4;
      TextView condition144 = ViewBindings.findChildViewById(rootView, id);
      if (condition144 == null) {
        break missingId;
      }

      id = R.id.condition14_5;
      TextView condition145 = ViewBindings.findChildViewById(rootView, id);
      if (condition145 == null) {
        break missingId;
      }

      id = R.id.condition15;
      TextView condition15 = ViewBindings.findChildViewById(rootView, id);
      if (condition15 == null) {
        break missingId;
      }

      id = R.id.condition16;
      TextView condition16 = ViewBindings.findChildViewById(rootView, id);
      if (condition16 == null) {
        break missingId;
      }

      id = R.id.condition17;
      TextView condition17 = ViewBindings.findChildViewById(rootView, id);
      if (condition17 == null) {
        break missingId;
      }

      id = R.id.condition2;
      TextView condition2 = ViewBindings.findChildViewById(rootView, id);
      if (condition2 == null) {
        break missingId;
      }

      id = R.id.condition3;
      TextView condition3 = ViewBindings.findChildViewById(rootView, id);
      if (condition3 == null) {
        break missingId;
      }

      id = R.id.condition4;
      TextView condition4 = ViewBindings.findChildViewById(rootView, id);
      if (condition4 == null) {
        break missingId;
      }

      id = R.id.condition5;
      TextView condition5 = ViewBindings.findChildViewById(rootView, id);
      if (condition5 == null) {
        break missingId;
      }

      id = R.id.condition6;
      TextView condition6 = ViewBindings.findChildViewById(rootView, id);
      if (condition6 == null) {
        break missingId;
      }

      id = R.id.condition7;
      TextView condition7 = ViewBindings.findChildViewById(rootView, id);
      if (condition7 == null) {
        break missingId;
      }

      id = R.id.condition8;
      TextView condition8 = ViewBindings.findChildViewById(rootView, id);
      if (condition8 == null) {
        break missingId;
      }

      id = R.id.condition9;
      TextView condition9 = ViewBindings.findChildViewById(rootView, id);
      if (condition9 == null) {
        break missingId;
      }

      // Separates the two sets: every condition* ID is checked before this one, and every terms*
      // ID after it.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms1;
      TextView terms1 = ViewBindings.findChildViewById(rootView, id);
      if (terms1 == null) {
        break missingId;
      }

      id = R.id.terms10;
      TextView terms10 = ViewBindings.findChildViewById(rootView, id);
      if (terms10 == null) {
        break missingId;
      }

      id = R.id.terms11;
      TextView terms11 = ViewBindings.findChildViewById(rootView, id);
      if (terms11 == null) {
        break missingId;
      }

      id = R.id.terms12;
      TextView terms12 = ViewBindings.findChildViewById(rootView, id);
      if (terms12 == null) {
        break missingId;
      }

      id = R.id.terms13;
      TextView terms13 = ViewBindings.findChildViewById(rootView, id);
      if (terms13 == null) {
        break missingId;
      }

      // terms14 is its own ID, checked just before terms14_1. An absent terms14 is reported even
      // if all five terms14_* views exist.
      id = R.id.terms14;
      TextView terms14 = ViewBindings.findChildViewById(rootView, id);
      if (terms14 == null) {
        break missingId;
      }

      id = R.id.terms14_1;
      TextView terms141 = ViewBindings.findChildViewById(rootView, id);
      if (terms141 == null) {
        break missingId;
      }

      id = R.id.terms14_2;
      TextView terms142 = ViewBindings.findChildViewById(rootView, id);
      if (terms142 == null) {
        break missingId;
      }

      id = R.id.terms14_3;
      TextView terms143 = ViewBindings.findChildViewById(rootView, id);
      if (terms143 == null) {
        break missingId;
      }

      id = R.id.terms14_4;
      TextView terms144 = ViewBindings.findChildViewById(rootView, id);
      if (terms144 == null) {
        break missingId;
      }

      id = R.id.terms14_5;
      TextView terms145 = ViewBindings.findChildViewById(rootView, id);
      if (terms145 == null) {
        break missingId;
      }

      id = R.id.terms15;
      TextView terms15 = ViewBindings.findChildViewById(rootView, id);
      if (terms15 == null) {
        break missingId;
      }

      id = R.id.terms16;
      TextView terms16 = ViewBindings.findChildViewById(rootView, id);
      if (terms16 == null) {
        break missingId;
      }

      id = R.id.terms17;
      TextView terms17 = ViewBindings.findChildViewById(rootView, id);
      if (terms17 == null) {
        break missingId;
      }

      id = R.id.terms2;
      TextView terms2 = ViewBindings.findChildViewById(rootView, id);
      if (terms2 == null) {
        break missingId;
      }

      id = R.id.terms3;
      TextView terms3 = ViewBindings.findChildViewById(rootView, id);
      if (terms3 == null) {
        break missingId;
      }

      id = R.id.terms4;
      TextView terms4 = ViewBindings.findChildViewById(rootView, id);
      if (terms4 == null) {
        break missingId;
      }

      id = R.id.terms5;
      TextView terms5 = ViewBindings.findChildViewById(rootView, id);
      if (terms5 == null) {
        break missingId;
      }

      id = R.id.terms6;
      TextView terms6 = ViewBindings.findChildViewById(rootView, id);
      if (terms6 == null) {
        break missingId;
      }

      id = R.id.terms7;
      TextView terms7 = ViewBindings.findChildViewById(rootView, id);
      if (terms7 == null) {
        break missingId;
      }

      id = R.id.terms8;
      TextView terms8 = ViewBindings.findChildViewById(rootView, id);
      if (terms8 == null) {
        break missingId;
      }

      id = R.id.terms9;
      TextView terms9 = ViewBindings.findChildViewById(rootView, id);
      if (terms9 == null) {
        break missingId;
      }

      // Found with the same lookup as the TextViews. The target type here is LinearLayout, so a
      // view of another kind under this ID fails the cast.
      id = R.id.termsList;
      LinearLayout termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      id = R.id.termsScroll;
      ScrollView termsScroll = ViewBindings.findChildViewById(rootView, id);
      if (termsScroll == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The root is cast to ConstraintLayout here, so a root
      // of another type throws ClassCastException even when every child was found.
      return new ActivityTermsConditionsBinding((ConstraintLayout) rootView, condition1, condition10,
          condition11, condition12, condition13, condition141, condition142, condition143,
          condition144, condition145, condition15, condition16, condition17, condition2, condition3,
          condition4, condition5, condition6, condition7, condition8, condition9, next, terms,
          terms1, terms10, terms11, terms12, terms13, terms14, terms141, terms142, terms143,
          terms144, terms145, terms15, terms16, terms17, terms2, terms3, terms4, terms5, terms6,
          terms7, terms8, terms9, termsList, termsScroll);
    }
    // Runs only after a break. It turns the ID left in id into its resource name, so the message
    // names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported by throwing, never by returning null, so callers of bind or
    // inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
