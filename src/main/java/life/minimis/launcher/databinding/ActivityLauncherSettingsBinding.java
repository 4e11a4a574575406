/*
 * Holds typed references to the views of the launcher settings layout so callers can reach them
 * without doing their own lookups. Instances come only from the static inflate overloads or from
 * bind. inflate loads R.layout.activity_launcher_settings, adds it to a parent only on request,
 * and hands the root to bind. bind looks up every required id under that root in a fixed order; if
 * all are found, the private constructor stores each view in a final field. The first lookup that
 * returns null instead ends in a NullPointerException naming that id, and the root must be a
 * ConstraintLayout because bind casts it to one.
 */
package life.minimis.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import life.minimis.launcher.R;

public final class ActivityLauncherSettingsBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot; it is the same view
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout aApps;

  @NonNull
  public final ImageView aArrow;

  @NonNull
  public final TextView aText;

  @NonNull
  public final RelativeLayout chatBox;

  @NonNull
  public final RelativeLayout darkMode;

  @NonNull
  public final TextView darkText;

  @NonNull
  public final RelativeLayout eApps;

  @NonNull
  public final ImageView eArrow;

  @NonNull
  public final TextView eText;

  @NonNull
  public final RelativeLayout forest1;

  @NonNull
  public final ImageView forestArrow;

  @NonNull
  public final TextView forestText;

  @NonNull
  public final ImageView hpArrow;

  @NonNull
  public final TextView hpText;

  /**
   * A Lottie animation view; the binding only finds and holds it, and nothing here starts, stops
   * or configures the animation.
   */
  @NonNull
  public final LottieAnimationView lottieBackground;

  /**
   * Typed as the platform android.widget.Switch, as is timeBtn below, so its on/off state is read
   * and set through that class's checked-state methods.
   */
  @NonNull
  public final Switch modeBtn;

  @NonNull
  public final ImageView nArrow;

  @NonNull
  public final TextView nText;

  @NonNull
  public final RelativeLayout notificationApps;

  @NonNull
  public final RelativeLayout policyPrivacy;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final ImageView privacyArrow;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, as are sLine2 and sLine3, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View sLine1;

  @NonNull
  public final View sLine2;

  @NonNull
  public final View sLine3;

  @NonNull
  public final TextView savedText;

  @NonNull
  public final TextView savedTime;

  @NonNull
  public final RelativeLayout savedTimeText;

  /**
   * savedTimes is a LinearLayout, while savedTimess below is a RelativeLayout bound to a different
   * id; both are ViewGroups, so using one in place of the other often still compiles.
   */
  @NonNull
  public final LinearLayout savedTimes;

  @NonNull
  public final RelativeLayout savedTimess;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final RelativeLayout termOfUse;

  @NonNull
  public final TextView termText;

  @NonNull
  public final Switch timeBtn;

  @NonNull
  public final RelativeLayout timeChange;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView tpArrow;

  @NonNull
  public final ImageView trophyIcon;

  /**
   * Although it shares a prefix with the ImageView above, trophyIcon2 is a TextView and
   * trophyIcon3 is a FrameLayout, so ImageView calls do not apply to either.
   */
  @NonNull
  public final TextView trophyIcon2;

  @NonNull
  public final FrameLayout trophyIcon3;

  @NonNull
  public final TextView uText;

  @NonNull
  public final ImageView unArrow;

  @NonNull
  public final TextView unReadCounter;

  @NonNull
  public final RelativeLayout uninstallApp;

  /**
   * Private so that an instance exists only after bind has found every view. Parameters are
   * positional and must match the argument order at the single call in bind; many share a type, so
   * swapping two of them, such as aArrow and eArrow, would compile and silently put a view in the
   * wrong field.
   */
  private ActivityLauncherSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout aApps, @NonNull ImageView aArrow, @NonNull TextView aText,
      @NonNull RelativeLayout chatBox, @NonNull RelativeLayout darkMode, @NonNull TextView darkText,
      @NonNull RelativeLayout eApps, @NonNull ImageView eArrow, @NonNull TextView eText,
      @NonNull RelativeLayout forest1, @NonNull ImageView forestArrow,
      @NonNull TextView forestText, @NonNull ImageView hpArrow, @NonNull TextView hpText,
      @NonNull LottieAnimationView lottieBackground, @NonNull Switch modeBtn,
      @NonNull ImageView nArrow, @NonNull TextView nText,
      @NonNull RelativeLayout notificationApps, @NonNull RelativeLayout policyPrivacy,
      @NonNull TextView policyText, @NonNull ImageView privacyArrow,
      @NonNull ProgressBar progressBar, @NonNull View sLine1, @NonNull View sLine2,
      @NonNull View sLine3, @NonNull TextView savedText, @NonNull TextView savedTime,
      @NonNull RelativeLayout savedTimeText, @NonNull LinearLayout savedTimes,
      @NonNull RelativeLayout savedTimess, @NonNull TextView settingText,
      @NonNull RelativeLayout termOfUse, @NonNull TextView termText, @NonNull Switch timeBtn,
      @NonNull RelativeLayout timeChange, @NonNull TextView timeText, @NonNull ImageView tpArrow,
      @NonNull ImageView trophyIcon, @NonNull TextView trophyIcon2,
      @NonNull FrameLayout trophyIcon3, @NonNull TextView uText, @NonNull ImageView unArrow,
      @NonNull TextView unReadCounter, @NonNull RelativeLayout uninstallApp) {
    this.rootView = rootView;
    this.aApps = aApps;
    this.aArrow = aArrow;
    this.aText = aText;
    this.chatBox = chatBox;
    this.darkMode = darkMode;
    this.darkText = darkText;
    this.eApps = eApps;
    this.eArrow = eArrow;
    this.eText = eText;
    this.forest1 = forest1;
    this.forestArrow = forestArrow;
    this.forestText = forestText;
    this.hpArrow = hpArrow;
    this.hpText = hpText;
    this.lottieBackground = lottieBackground;
    this.modeBtn = modeBtn;
    this.nArrow = nArrow;
    this.nText = nText;
    this.notificationApps = notificationApps;
    this.policyPrivacy = policyPrivacy;
    this.policyText = policyText;
    this.privacyArrow = privacyArrow;
    this.progressBar = progressBar;
    this.sLine1 = sLine1;
    this.sLine2 = sLine2;
    this.sLine3 = sLine3;
    this.savedText = savedText;
    this.savedTime = savedTime;
    this.savedTimeText = savedTimeText;
    this.savedTimes = savedTimes;
    this.savedTimess = savedTimess;
    this.settingText = settingText;
    this.termOfUse = termOfUse;
    this.termText = termText;
    this.timeBtn = timeBtn;
    this.timeChange = timeChange;
    this.timeText = timeText;
    this.tpArrow = tpArrow;
    this.trophyIcon = trophyIcon;
    this.trophyIcon2 = trophyIcon2;
    this.trophyIcon3 = trophyIcon3;
    this.uText = uText;
    this.unArrow = unArrow;
    this.unReadCounter = unReadCounter;
    this.uninstallApp = uninstallApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent the inflater has no container to
    // build layout params from, so the root's layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent still supplies layout params
    // for the root, and the call returns the inflated root itself. If the inflater attached the
    // view instead, it would return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_launcher_settings, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if bind throws for a missing view, parent
    // is left holding the inflated root.
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each step writes its id into id before the lookup, so a break leaves id
    // holding the id that failed. Falling out of the block reaches the throw below, while success
    // returns from inside it.
    missingId: {
      id = R.id.aApps;
      // The lookup's generic result is cast to the local's declared type, so a view found under
      // this id but of a different class fails with ClassCastException rather than taking the null
      // break.
      RelativeLayout aApps = ViewBindings.findChildViewById(rootView, id);
      if (aApps == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, so when several views are absent only the earliest one
      // is reported; with both aArrow and timeBtn missing, the message names aArrow.
      id = R.id.aArrow;
      ImageView aArrow = ViewBindings.findChildViewById(rootView, id);
      if (aArrow == null) {
        break missingId;
      }

      id = R.id.aText;
      TextView aText = ViewBindings.findChildViewById(rootView, id);
      if (aText == null) {
        break missingId;
      }

      id = R.id.chatBox;
      RelativeLayout chatBox = ViewBindings.findChildViewById(rootView, id);
      if (chatBox == null) {
        break missingId;
      }

      id = R.id.darkMode;
      RelativeLayout darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.darkText;
      TextView darkText = ViewBindings.findChildViewById(rootView, id);
      if (darkText == null) {
        break missingId;
      }

      id = R.id.eApps;
      RelativeLayout eApps = ViewBindings.findChildViewById(rootView, id);
      if (eApps == null) {
        break missingId;
      }

      id = R.id.eArrow;
      ImageView eArrow = ViewBindings.findChildViewById(rootView, id);
      if (eArrow == null) {
        break missingId;
      }

      id = R.id.eText;
      TextView eText = ViewBindings.findChildViewById(rootView, id);
      if (eText == null) {
        break missingId;
      }

      id = R.id.forest1;
      RelativeLayout forest1 = ViewBindings.findChildViewById(rootView, id);
      if (forest1 == null) {
        break missingId;
      }

      id = R.id.forestArrow;
      ImageView forestArrow = ViewBindings.findChildViewById(rootView, id);
      if (forestArrow == null) {
        break missingId;
      }

      id = R.id.forestText;
      TextView forestText = ViewBindings.findChildViewById(rootView, id);
      if (forestText == null) {
        break missingId;
      }

      id = R.id.hpArrow;
      ImageView hpArrow = ViewBindings.findChildViewById(rootView, id);
      if (hpArrow == null) {
        break missingId;
      }

      id = R.id.hpText;
      TextView hpText = ViewBindings.findChildViewById(rootView, id);
      if (hpText == null) {
        break missingId;
      }

      id = R.id.lottieBackground;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      id = R.id.modeBtn;
      Switch modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.nArrow;
      ImageView nArrow = ViewBindings.findChildViewById(rootView, id);
      if (nArrow == null) {
        break missingId;
      }

      id = R.id.nText;
      TextView nText = ViewBindings.findChildViewById(rootView, id);
      if (nText == null) {
        break missingId;
      }

      id = R.id.notificationApps;
      RelativeLayout notificationApps = ViewBindings.findChildViewById(rootView, id);
      if (notificationApps == null) {
        break missingId;
      }

      id = R.id.policyPrivacy;
      RelativeLayout policyPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (policyPrivacy == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.privacyArrow;
      ImageView privacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (privacyArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Even these plain View entries are required; no lookup in this method is optional, so
      // removing any one of these ids from the layout makes every bind of it throw.
      id = R.id.sLine1;
      View sLine1 = ViewBindings.findChildViewById(rootView, id);
      if (sLine1 == null) {
        break missingId;
      }

      id = R.id.sLine2;
      View sLine2 = ViewBindings.findChildViewById(rootView, id);
      if (sLine2 == null) {
        break missingId;
      }

      id = R.id.sLine3;
      View sLine3 = ViewBindings.findChildViewById(rootView, id);
      if (sLine3 == null) {
        break missingId;
      }

      id = R.id.savedText;
      TextView savedText = ViewBindings.findChildViewById(rootView, id);
      if (savedText == null) {
        break missingId;
      }

      id = R.id.savedTime;
      TextView savedTime = ViewBindings.findChildViewById(rootView, id);
      if (savedTime == null) {
        break missingId;
      }

      id = R.id.savedTimeText;
      RelativeLayout savedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (savedTimeText == null) {
        break missingId;
      }

      id = R.id.savedTimes;
      LinearLayout savedTimes = ViewBindings.findChildViewById(rootView, id);
      if (savedTimes == null) {
        break missingId;
      }

      id = R.id.savedTimess;
      RelativeLayout savedTimess = ViewBindings.findChildViewById(rootView, id);
      if (savedTimess == null) {
        break missingId;
      }

      id = R.id.settingText;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.termOfUse;
      RelativeLayout termOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termOfUse == null) {
        break missingId;
      }

      id = R.id.termText;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      // The declared type must match the layout: if this id were put on a different kind of view,
      // such as a platform CheckBox, the assignment would throw ClassCastException even though the
      // view exists.
      id = R.id.timeBtn;
      Switch timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.timeChange;
      RelativeLayout timeChange = ViewBindings.findChildViewById(rootView, id);
      if (timeChange == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tpArrow;
      ImageView tpArrow = ViewBindings.findChildViewById(rootView, id);
      if (tpArrow == null) {
        break missingId;
      }

      id = R.id.trophyIcon;
      ImageView trophyIcon = ViewBindings.findChildViewById(rootView, id);
      if (trophyIcon == null) {
        break missingId;
      }

      id = R.id.trophyIcon2;
      TextView trophyIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (trophyIcon2 == null) {
        break missingId;
      }

      id = R.id.trophyIcon3;
      FrameLayout trophyIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (trophyIcon3 == null) {
        break missingId;
      }

      id = R.id.uText;
      TextView uText = ViewBindings.findChildViewById(rootView, id);
      if (uText == null) {
        break missingId;
      }

      id = R.id.unArrow;
      ImageView unArrow = ViewBindings.findChildViewById(rootView, id);
      if (unArrow == null) {
        break missingId;
      }

      id = R.id.unReadCounter;
      TextView unReadCounter = ViewBindings.findChildViewById(rootView, id);
      if (unReadCounter == null) {
        break missingId;
      }

      // Last required lookup; only when it also succeeds does control reach the constructor call
      // below.
      id = R.id.uninstallApp;
      RelativeLayout uninstallApp = ViewBindings.findChildViewById(rootView, id);
      if (uninstallApp == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a non-null view of the expected type.
      // The ConstraintLayout cast runs last, so a root of any other type fails here with
      // ClassCastException after all child lookups have passed.
      return new ActivityLauncherSettingsBinding((ConstraintLayout) rootView, aApps, aArrow, aText,
          chatBox, darkMode, darkText, eApps, eArrow, eText, forest1, forestArrow, forestText,
          hpArrow, hpText, lottieBackground, modeBtn, nArrow, nText, notificationApps,
          policyPrivacy, policyText, privacyArrow, progressBar, sLine1, sLine2, sLine3, savedText,
          savedTime, savedTimeText, savedTimes, savedTimess, settingText, termOfUse, termText,
          timeBtn, timeChange, timeText, tpArrow, trophyIcon, trophyIcon2, trophyIcon3, uText,
          unArrow, unReadCounter, uninstallApp);
    }
    // Converts the numeric id of the failed lookup into its resource name, of the form
    // package:id/entry, so the message names the view (ending in id/aApps when the first lookup
    // fails) instead of a bare number. The compiler accepts reading id here because every break
    // follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException with that name, rather than as a
    // null field found later by a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
