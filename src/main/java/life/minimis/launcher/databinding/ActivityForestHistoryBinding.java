/*
 * Holds typed, non-null references to every required view of the activity_forest_history layout,
 * taken from one inflated view tree. Both inflate overloads inflate that layout and hand the root
 * to bind; a caller holding an existing root may call bind directly. bind resolves each of the
 * forty child ids in the same order as the fields and stops at the first id with no matching view.
 * When all are present, it passes them to the private constructor, which stores them unchanged.
 * When one is absent, it throws a NullPointerException naming that id's resource entry.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.minimis.launcher.R;

public final class ActivityForestHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot; stored as a ConstraintLayout because bind casts the root to that type
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field that follows, final and assigned once in the constructor; because bind
   * refuses to construct with any lookup missing, these are never null on an existing binding.
   */
  @NonNull
  public final ConstraintLayout day1TreeGarden;

  @NonNull
  public final RadioButton dayBtn;

  @NonNull
  public final ImageView eclipseDay;

  @NonNull
  public final TextView fCounter;

  @NonNull
  public final LinearLayout forestLayout;

  @NonNull
  public final TextView fridayCounter;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup; the same holds
   * for greenViewWeek.
   */
  @NonNull
  public final View greenViewDay1;

  @NonNull
  public final View greenViewWeek;

  @NonNull
  public final RelativeLayout image1;

  @NonNull
  public final RelativeLayout image2;

  @NonNull
  public final RelativeLayout image3;

  @NonNull
  public final RelativeLayout image4;

  @NonNull
  public final RelativeLayout image5;

  @NonNull
  public final RelativeLayout image6;

  @NonNull
  public final RelativeLayout image7;

  @NonNull
  public final TextView mCounter;

  @NonNull
  public final TextView mondayCounter;

  @NonNull
  public final TextView saCounter;

  @NonNull
  public final TextView saturdayCounter;

  @NonNull
  public final TextView suCounter;

  @NonNull
  public final TextView sundayCounter;

  @NonNull
  public final TextView tCounter;

  @NonNull
  public final TextView thCounter;

  @NonNull
  public final TextView thursdayCounter;

  @NonNull
  public final RelativeLayout tree1;

  @NonNull
  public final RelativeLayout tree2;

  @NonNull
  public final RelativeLayout tree3;

  @NonNull
  public final RelativeLayout tree4;

  @NonNull
  public final RelativeLayout tree5;

  @NonNull
  public final TextView tuesdayCounter;

  @NonNull
  public final TextView wCounter;

  @NonNull
  public final TextView wdDesc;

  @NonNull
  public final TextView wdJournal;

  @NonNull
  public final TextView wdText;

  @NonNull
  public final TextView wednesdayCounter;

  @NonNull
  public final RadioButton weekBtn;

  @NonNull
  public final LinearLayout weekCounters;

  /**
   * The lookup result is cast to the declared field type on assignment, so a view with this id
   * that is not a RadioGroup makes bind throw ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final RadioGroup weekDay;

  @NonNull
  public final ConstraintLayout weekTreeGarden;

  /**
   * Reachable only from bind within this class; it copies each reference into its field without
   * checking, relying on bind having rejected nulls.
   */
  private ActivityForestHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout day1TreeGarden, @NonNull RadioButton dayBtn,
      @NonNull ImageView eclipseDay, @NonNull TextView fCounter, @NonNull LinearLayout forestLayout,
      @NonNull TextView fridayCounter, @NonNull View greenViewDay1, @NonNull View greenViewWeek,
      @NonNull RelativeLayout image1, @NonNull RelativeLayout image2, @NonNull RelativeLayout image3,
      @NonNull RelativeLayout image4, @NonNull RelativeLayout image5, @NonNull RelativeLayout image6,
      @NonNull RelativeLayout image7, @NonNull TextView mCounter, @NonNull TextView mondayCounter,
      @NonNull TextView saCounter, @NonNull TextView saturdayCounter, @NonNull TextView suCounter,
      @NonNull TextView sundayCounter, @NonNull TextView tCounter, @NonNull TextView thCounter,
      @NonNull TextView thursdayCounter, @NonNull RelativeLayout tree1,
      @NonNull RelativeLayout tree2, @NonNull RelativeLayout tree3, @NonNull RelativeLayout tree4,
      @NonNull RelativeLayout tree5, @NonNull TextView tuesdayCounter, @NonNull TextView wCounter,
      @NonNull TextView wdDesc, @NonNull TextView wdJournal, @NonNull TextView wdText,
      @NonNull TextView wednesdayCounter, @NonNull RadioButton weekBtn,
      @NonNull LinearLayout weekCounters, @NonNull RadioGroup weekDay,
      @NonNull ConstraintLayout weekTreeGarden) {
    this.rootView = rootView;
    this.day1TreeGarden = day1TreeGarden;
    this.dayBtn = dayBtn;
    this.eclipseDay = eclipseDay;
    this.fCounter = fCounter;
    this.forestLayout = forestLayout;
    this.fridayCounter = fridayCounter;
    this.greenViewDay1 = greenViewDay1;
    this.greenViewWeek = greenViewWeek;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.mCounter = mCounter;
    this.mondayCounter = mondayCounter;
    this.saCounter = saCounter;
    this.saturdayCounter = saturdayCounter;
    this.suCounter = suCounter;
    this.sundayCounter = sundayCounter;
    this.tCounter = tCounter;
    this.thCounter = thCounter;
    this.thursdayCounter = thursdayCounter;
    this.tree1 = tree1;
    this.tree2 = tree2;
    this.tree3 = tree3;
    this.tree4 = tree4;
    this.tree5 = tree5;
    this.tuesdayCounter = tuesdayCounter;
    this.wCounter = wCounter;
    this.wdDesc = wdDesc;
    this.wdJournal = wdJournal;
    this.wdText = wdText;
    this.wednesdayCounter = wednesdayCounter;
    this.weekBtn = weekBtn;
    this.weekCounters = weekCounters;
    this.weekDay = weekDay;
    this.weekTreeGarden = weekTreeGarden;
  }

  /**
   * Returns the same view bind received, suitable for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with a null parent the root's own layout params
   * are not built from any container.
   */
  @NonNull
  public static ActivityForestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Every path here ends in bind, so a layout lacking one of the forty ids fails immediately with
   * that id named.
   */
  @NonNull
  public static ActivityForestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // that parent while still returning the layout's root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_forest_history, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing the required ids, not only one inflated above; the search
   * covers rootView's children, and the final cast requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityForestHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result at any step breaks out of this block, which skips both the later lookups and
    // the return and leaves id naming the view that was not found.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so when several views are
      // missing the exception names the earliest one in this order.
      id = R.id.day1TreeGarden;
      ConstraintLayout day1TreeGarden = ViewBindings.findChildViewById(rootView, id);
      if (day1TreeGarden == null) {
        break missingId;
      }

      id = R.id.dayBtn;
      RadioButton dayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayBtn == null) {
        break missingId;
      }

      id = R.id.eclipseDay;
      ImageView eclipseDay = ViewBindings.findChildViewById(rootView, id);
      if (eclipseDay == null) {
        break missingId;
      }

      id = R.id.fCounter;
      TextView fCounter = ViewBindings.findChildViewById(rootView, id);
      if (fCounter == null) {
        break missingId;
      }

      id = R.id.forestLayout;
      LinearLayout forestLayout = ViewBindings.findChildViewById(rootView, id);
      if (forestLayout == null) {
        break missingId;
      }

      id = R.id.fridayCounter;
      TextView fridayCounter = ViewBindings.findChildViewById(rootView, id);
      if (fridayCounter == null) {
        break missingId;
      }

      // Requesting a plain View means this lookup cannot fail on type, only on absence.
      id = R.id.greenViewDay1;
      View greenViewDay1 = ViewBindings.findChildViewById(rootView, id);
      if (greenViewDay1 == null) {
        break missingId;
      }

      id = R.id.greenViewWeek;
      View greenViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (greenViewWeek == null) {
        break missingId;
      }

      id = R.id.image1;
      RelativeLayout image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RelativeLayout image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RelativeLayout image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      RelativeLayout image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      RelativeLayout image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      RelativeLayout image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      RelativeLayout image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.mCounter;
      TextView mCounter = ViewBindings.findChildViewById(rootView, id);
      if (mCounter == null) {
        break missingId;
      }

      id = R.id.mondayCounter;
      TextView mondayCounter = ViewBindings.findChildViewById(rootView, id);
      if (mondayCounter == null) {
        break missingId;
      }

      id = R.id.saCounter;
      TextView saCounter = ViewBindings.findChildViewById(rootView, id);
      if (saCounter == null) {
        break missingId;
      }

      id = R.id.saturdayCounter;
      TextView saturdayCounter = ViewBindings.findChildViewById(rootView, id);
      if (saturdayCounter == null) {
        break missingId;
      }

      id = R.id.suCounter;
      TextView suCounter = ViewBindings.findChildViewById(rootView, id);
      if (suCounter == null) {
        break missingId;
      }

      id = R.id.sundayCounter;
      TextView sundayCounter = ViewBindings.findChildViewById(rootView, id);
      if (sundayCounter == null) {
        break missingId;
      }

      id = R.id.tCounter;
      TextView tCounter = ViewBindings.findChildViewById(rootView, id);
      if (tCounter == null) {
        break missingId;
      }

      id = R.id.thCounter;
      TextView thCounter = ViewBindings.findChildViewById(rootView, id);
      if (thCounter == null) {
        break missingId;
      }

      id = R.id.thursdayCounter;
      TextView thursdayCounter = ViewBindings.findChildViewById(rootView, id);
      if (thursdayCounter == null) {
        break missingId;
      }

      id = R.id.tree1;
      RelativeLayout tree1 = ViewBindings.findChildViewById(rootView, id);
      if (tree1 == null) {
        break missingId;
      }

      id = R.id.tree2;
      RelativeLayout tree2 = ViewBindings.findChildViewById(rootView, id);
      if (tree2 == null) {
        break missingId;
      }

      id = R.id.tree3;
      RelativeLayout tree3 = ViewBindings.findChildViewById(rootView, id);
      if (tree3 == null) {
        break missingId;
      }

      id = R.id.tree4;
      RelativeLayout tree4 = ViewBindings.findChildViewById(rootView, id);
      if (tree4 == null) {
        break missingId;
      }

      id = R.id.tree5;
      RelativeLayout tree5 = ViewBindings.findChildViewById(rootView, id);
      if (tree5 == null) {
        break missingId;
      }

      id = R.id.tuesdayCounter;
      TextView tuesdayCounter = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayCounter == null) {
        break missingId;
      }

      id = R.id.wCounter;
      TextView wCounter = ViewBindings.findChildViewById(rootView, id);
      if (wCounter == null) {
        break missingId;
      }

      // The resource id is wd_desc while the field is wdDesc, so if this view is missing the
      // exception text shows wd_desc, which is the name to search for in the layout.
      id = R.id.wd_desc;
      TextView wdDesc = ViewBindings.findChildViewById(rootView, id);
      if (wdDesc == null) {
        break missingId;
      }

      id = R.id.wdJournal;
      TextView wdJournal = ViewBindings.findChildViewById(rootView, id);
      if (wdJournal == null) {
        break missingId;
      }

      id = R.id.wdText;
      TextView wdText = ViewBindings.findChildViewById(rootView, id);
      if (wdText == null) {
        break missingId;
      }

      id = R.id.wednesdayCounter;
      TextView wednesdayCounter = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayCounter == null) {
        break missingId;
      }

      id = R.id.weekBtn;
      RadioButton weekBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekBtn == null) {
        break missingId;
      }

      id = R.id.weekCounters;
      LinearLayout weekCounters = ViewBindings.findChildViewById(rootView, id);
      if (weekCounters == null) {
        break missingId;
      }

      id = R.id.weekDay;
      RadioGroup weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // Last of the forty lookups; passing it means every required view exists with a compatible
      // type.
      id = R.id.weekTreeGarden;
      ConstraintLayout weekTreeGarden = ViewBindings.findChildViewById(rootView, id);
      if (weekTreeGarden == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityForestHistoryBinding((ConstraintLayout) rootView, day1TreeGarden, dayBtn,
          eclipseDay, fCounter, forestLayout, fridayCounter, greenViewDay1, greenViewWeek, image1,
          image2, image3, image4, image5, image6, image7, mCounter, mondayCounter, saCounter,
          saturdayCounter, suCounter, sundayCounter, tCounter, thCounter, thursdayCounter, tree1,
          tree2, tree3, tree4, tree5, tuesdayCounter, wCounter, wdDesc, wdJournal, wdText,
          wednesdayCounter, weekBtn, weekCounters, weekDay, weekTreeGarden);
    }
    // Only reached after a break, so id holds the first missing view; for example, if
    // day1TreeGarden and dayBtn resolve but eclipseDay does not, the name looked up is the
    // package:id/eclipseDay entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout mismatch as a NullPointerException at bind time instead of leaving a null
    // field to fail at a later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
