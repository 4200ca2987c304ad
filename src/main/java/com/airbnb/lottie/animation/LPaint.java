/*
 * Paint subclass whose two constructors that take a PorterDuff.Mode build a PorterDuffXfermode
 * from it and install it with setXfermode. They get there by a loop in which a string key is
 * turned into an int that picks a switch case. Each case tests a flag or counter from another
 * class and then picks a new key, jumps to one of the labelled fallbacks, returns or throws a
 * RuntimeException. The local xfermode is the only value carried from case to case; it starts null
 * and is filled by the case that builds it. The other two constructors just pass through to Paint,
 * and setTextLocales is overridden to do nothing.
 */
package com.airbnb.lottie.animation;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.core.database.CursorWindowCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.TextDelegate;
import com.bigkoo.pickerview.view.WheelOptions;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.solrerex.app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import app.util.Settings;
import pap.lib.effect.filter.matrix.ColorMatrixProgram;
import app.filter.PatternEffect;
import welsaren.effect3.PatternGenerator;
import welsaren.program2.FilterProgram2;
import app.effect.transform.TransformEffect3;
import welsaren.effect5.IntensityFilter;
import app.effects.glow.GlowEffect;
import welsaren.program3.ColorBlendFilter;

/**
 * Wherever these constructors return normally, it is right after setXfermode, so the transfer mode
 * is in place before the object is used.
 */
public class LPaint extends Paint {
   // State-keyed dispatch around creating and applying the transfer mode.
   public LPaint(int flags, PorterDuff.Mode mode) {
      // The flags reach Paint before any dispatch runs, so they hold even when the dispatch ends
      // by throwing.
      super(flags);
      // Holds null until the building case stores a new object here; whatever it holds when the
      // applying case runs is what the paint gets.
      PorterDuffXfermode xfermode = null;
      // Starting key; a key matters only through the int it is turned into, never as text.
      String s = "\u06e8\u06e0\u06db";
      // Each pass of this loop turns s into i1 again; cases that set s and continue dispatch, and
      // every fallback that breaks the inner loop, come back here.
      dispatch: while (true) {
         int i1 = DisplayImageOptions._۠ۙۘ(s);
         // Inner loop for keys held in s1, which are turned into i1 at its foot by a different
         // routine than the one used for s.
         while (true) {
            String s1;
            // The labelled blocks end in fallbacks: break restartFirst, restartSecond or a plain
            // switch break sets s to a fixed key and leaves the inner loop, break resolveDefault
            // sets s1 to a fixed key, and break resolve goes straight to converting s1.
            resolve: {
               resolveDefault: {
                  restartSecond: {
                     restartFirst: {
                        // For example, break restartFirst from any case runs the assignment after
                        // its closing brace, then the break leaves the inner loop, and the outer
                        // loop turns that new s into the next case.
                        switch (i1) {
                           case 1737843:
                              if (!R.or.orEnabled) {
                                 break resolveDefault;
                              }
                              s1 = "\u06d9\u06db\u06e1";
                              break resolve;
                           case 1738248:
                              if (ColorBlendFilter.Factory.enabled) {
                                 break restartSecond;
                              }
                              s = "\u06e2\u06da\u06e5";
                              continue dispatch;
                           case 1739022:
                              {
                                 FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ();
                                 if (androidx.viewpager.R.integer._ۘۨ۬() >= 0) {
                                    break restartSecond;
                                 }
                                 break restartFirst;
                              }
                           case 1740368:
                              if (androidx.lifecycle.R._۫ۢۚ() <= 0) {
                                 break restartFirst;
                              }
                              s1 = "\u06e2\u06e4\u06df";
                              break resolve;
                           case 1740799:
                              {
                                 // Installs the transfer mode and ends the constructor; if this
                                 // case is reached before the building case, null is passed and
                                 // the paint keeps no transfer mode.
                                 this.setXfermode(xfermode);
                                 return;
                              }
                           case 1740991:
                              if (MemorySizeCalculator._ۡۨ۬) {
                                 s1 = "\u06d7\u06e0\u06d7";
                                 break resolve;
                              }
                              s1 = "\u06e5\u06d6\u06d6";
                              break resolve;
                           case 1743038:
                              {
                                 // The plain break after this call leads to the fallback key set
                                 // just after the switch.
                                 MemorySizeCalculator._ۨ۫۟();
                                 break;
                              }
                           case 1743627:
                              if (!androidx.asynclayoutinflater.R.color._ۖۧۡ) {
                                 break resolveDefault;
                              }
                              s1 = "\u06d9\u06e1\u06e7";
                              break resolve;
                           case 1743703:
                              {
                                 CursorWindowCompat._۟ۢۢ();
                                 androidx.asynclayoutinflater.R.color._ۧۗۘ();
                                 // Ends construction with an unchecked exception that has no
                                 // message, so the caller gets no LPaint.
                                 throw new RuntimeException();
                              }
                           case 1748869:
                              if (TextDelegate._ۢ۫ۧ() != 0) {
                                 break restartFirst;
                              }
                              s1 = "\u06d7\u06e0\u06d7";
                              break resolve;
                           case 1749421:
                              if (!IntensityFilter.enabled) {
                                 break resolveDefault;
                              }
                              s = "\u06e8\u06e6\u06e4";
                              continue dispatch;
                           case 1749725:
                              if (ColorMatrixProgram.Companion.index() >= 0) {
                                 break resolveDefault;
                              }
                              s = "\u06d6\u06d9\u06d6";
                              continue dispatch;
                           case 1752165:
                              if (!GlowEffect.Companion.isActive()) {
                                 break restartFirst;
                              }
                              s1 = "\u06d6\u06e6\u06d8";
                              break resolve;
                           case 1755363:
                              {
                                 // The new object lands in xfermode only on the flagged path
                                 // below; on the other path it goes out of scope unused.
                                 PorterDuffXfermode xfermode1 = new PorterDuffXfermode(mode);
                                 if (!ColorMatrixProgram.Companion.flagged) {
                                    break restartSecond;
                                 }
                                 // The next case comes straight from this fixed key, and continue
                                 // skips every labelled fallback, so the inner loop dispatches at
                                 // once.
                                 i1 = TextDelegate._ۤ۫ۛ("\u06dc\u06d9\u06e8");
                                 xfermode = xfermode1;
                                 continue;
                              }
                           case 1755558:
                              if (!pap.lib.effect.filter.blend.ColorMatrixProgram.Factory.isReady()) {
                                 s1 = "\u06d7\u06e0\u06d7";
                                 break resolve;
                              }
                              s1 = "\u06d8\u06ec\u06e4";
                              break resolve;
                           // Any int not listed above lands here; a zero count takes the plain
                           // switch break, any other value takes restartSecond.
                           default:
                              {
                                 GlowEffect.Companion.isActive();
                                 if (PatternEffect.Companion.count() == 0) {
                                    break;
                                 }
                                 break restartSecond;
                              }
                        }
                        // Fallback for a plain break out of the switch: new key for the outer
                        // loop.
                        s = "\u06dc\u06dc\u06d7";
                        break;
                     }
                     // Fallback for break restartFirst.
                     s = "\u06eb\u06e6\u06da";
                     break;
                  }
                  // Fallback for break restartSecond.
                  s = "\u06db\u06e5\u06e8";
                  break;
               }
               // Fallback for break resolveDefault; it falls through into the conversion below.
               s1 = "\u06e1\u06e7\u06eb";
            }
            // Every s1 choice, whether from a case or from the default fallback, is turned into
            // the next int here, and the inner loop runs again.
            i1 = TextDelegate._ۤ۫ۛ(s1);
         }
      }
   }

   // State-keyed dispatch around creating and applying the transfer mode.
   public LPaint(PorterDuff.Mode mode) {
      // No flags are passed, so Paint's no-argument constructor runs implicitly before the
      // dispatch.
      PorterDuffXfermode xfermode = null;
      String s = "\u06eb\u06e6\u06d8";
      dispatch: while (true) {
         // Turns the current key into the case number, using the same routine as the first
         // constructor's outer loop.
         int i = DisplayImageOptions._۠ۙۘ(s);
         while (true) {
            String s1;
            resolve: {
               resolveDefault: {
                  restartSecond: {
                     restartFirst: {
                        switch (i) {
                           case 1738846:
                              {
                                 // Same ending as in the other constructor: the stored xfermode,
                                 // possibly still null, is applied and construction returns.
                                 this.setXfermode(xfermode);
                                 return;
                              }
                           case 1739036:
                              if (androidx.vectordrawable.R.layout.ۥۡۙ()) {
                                 break resolveDefault;
                              }
                              s1 = "\u06d9\u06d6\u06e4";
                              break resolve;
                           case 1739864:
                              if (!IntensityFilter.enabled) {
                                 break restartSecond;
                              }
                              s1 = "\u06da\u06da\u06e5";
                              break resolve;
                           case 1740647:
                              if (androidx.drawerlayout.R.string._۬ۚۗ() != 0) {
                                 s1 = "\u06e1\u06d9\u06df";
                                 break resolve;
                              }
                              s = "\u06d7\u06da\u06e1";
                              continue dispatch;
                           case 1741733:
                              if (FilterProgram2.Factory.size() != 0) {
                                 break restartFirst;
                              }
                              s1 = "\u06eb\u06d7\u06e2";
                              break resolve;
                           case 1741957:
                              if (androidx.legacy.v4.R.color._۠۬ۡ) {
                                 s1 = "\u06e1\u06d9\u06df";
                                 break resolve;
                              }
                              s1 = "\u06e8\u06db\u06df";
                              break resolve;
                           case 1743627:
                              {
                                 // Here the plain break leads to the fallback after the switch,
                                 // and the other branch leads to the resolveDefault fallback.
                                 Engine.LoadStatus._ۤ۫ۗ();
                                 if (!DisplayImageOptions.ۦۚۘ()) {
                                    break;
                                 }
                                 break resolveDefault;
                              }
                           case 1746439:
                              if (GifHeader._۠۠۬() <= 0) {
                                 break resolveDefault;
                              }
                              s1 = "\u06e8\u06df\u06e4";
                              break resolve;
                           case 1747434:
                              {
                                 pap.lib.effect.filter.blend.ColorMatrixProgram.Factory.isReady();
                                 // The result of the readiness check is discarded, and the break
                                 // always leads to the fallback after the switch.
                                 break;
                              }
                           case 1748423:
                              {
                                 Settings.Flags.update();
                                 if (!TransformEffect3.Companion.isEnabled()) {
                                    break restartFirst;
                                 }
                                 break restartSecond;
                              }
                           case 1751683:
                              {
                                 FragmentManager.FragmentLifecycleCallbacks._۟ۧۥ();
                                 if (PatternEffect.Companion.count() != 0) {
                                    break;
                                 }
                                 break restartFirst;
                              }
                           case 1755212:
                              if (PatternGenerator.Companion.level() >= 0) {
                                 break restartSecond;
                              }
                              s1 = "\u06d8\u06dc\u06dc";
                              break resolve;
                           case 1755341:
                              if (com.bumptech.glide.R.style._ۤ۫ۤ <= 0) {
                                 break;
                              }
                              s = "\u06da\u06e1\u06ec";
                              continue dispatch;
                           case 1757974:
                              if (TextDelegate._ۢۙۥ != 0) {
                                 break restartFirst;
                              }
                              s1 = "\u06d7\u06e0\u06e5";
                              break resolve;
                           case 1758429:
                              {
                                 // As above, the built object is kept only when the guard below
                                 // lets the assignment run.
                                 PorterDuffXfermode xfermode1 = new PorterDuffXfermode(mode);
                                 if (WheelOptions._ۜۜۧ <= 0) {
                                    break restartSecond;
                                 }
                                 // Unlike the first constructor, this jump uses the routine that
                                 // converts outer-loop keys.
                                 i = DisplayImageOptions._۠ۙۘ("\u06df\u06d7\u06df");
                                 xfermode = xfermode1;
                                 continue;
                              }
                           default:
                              {
                                 R.init();
                                 ColorMatrixProgram.Companion.index();
                                 // Unlike the first constructor, any unlisted int ends
                                 // construction with an exception instead of choosing a new key.
                                 throw new RuntimeException();
                              }
                        }
                        // Fallback for a plain break out of the switch.
                        s = "\u06e5\u06e2\u06db";
                        break;
                     }
                     // Fallback for break restartFirst.
                     s = "\u06e0\u06d8\u06e2";
                     break;
                  }
                  // Fallback for break restartSecond.
                  s = "\u06dc\u06d9\u06e8";
                  break;
               }
               // Fallback for break resolveDefault, followed by the conversion below.
               s1 = "\u06e4\u06e5\u06e4";
            }
            // Turns s1 into the next case number, with the same routine the first constructor uses
            // for s1.
            i = TextDelegate._ۤ۫ۛ(s1);
         }
      }
   }

   /**
    * Plain paint with default flags and no transfer mode set.
    */
   public LPaint() {
   }

   /**
    * Plain paint with the given flags and no transfer mode set.
    */
   public LPaint(int flags) {
      super(flags);
   }

   // Locale changes are ignored for this paint.
   @Override
   public void setTextLocales(LocaleList list) {
   }
}
