/*
 * Function object that Compose calls to draw MainActivity's content; it forwards the tutorial flag
 * and the activity to AppContent.
 */
package di;

import androidx.compose.runtime.Composer;

import com.BRALEFEN.appchoices.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's Compose content: the app's root with its drawer and navigation graph. variant
 * tells the merged lambdas of the same shape apart; MainActivity passes 2.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
  public final boolean isTutorialShown;
  public final MainActivity activity;
  public final int variant;

  public ContentLambda(boolean isTutorialShown, MainActivity activity, int variant) {
    this.isTutorialShown = isTutorialShown;
    this.activity = activity;
    this.variant = variant;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    // Passes 0 in place of the incoming changed bits, so AppContent gets no hint that its
    // arguments are unchanged.
    AppContentKt.AppContent(isTutorialShown, activity, composer, 0);
    return Unit.INSTANCE;
  }
}
