/*
 * Holds a gradient as index-aligned arrays of stop positions and colors, and can overwrite those
 * arrays in place by blending two other gradients at a given progress. The constructor and getters
 * share the same array references, so callers see every later lerp write.
 */
package com.airbnb.lottie.model.content;

import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.bumptech.glide.load.engine.Engine;

public class GradientColor {
  /**
   * The three decode calls below read slices of this array with one key: 52 values from index 1, 4
   * from 53, and 1 from 57.
   */
  private static final short[] ENCODED = {5441, -4179, -4209, -4224, -4224, -4223, -4198, -4146, -4217, -4224, -4198,
      -4213, -4196, -4194, -4223, -4222, -4209, -4198, -4213, -4146, -4212, -4213, -4198, -4199, -4213, -4213,
      -4224, -4146, -4215, -4196, -4209, -4214, -4217, -4213, -4224, -4198, -4195, -4160, -4146, -4190, -4213,
      -4224, -4215, -4198, -4218, -4195, -4146, -4200, -4209, -4196, -4201, -4146, -4154, -4146, -4200, -4195,
      -4146, -4153};
  private final float[] positions;
  private final int[] colors;

  public GradientColor(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }

  /**
   * This gradient's arrays must hold at least as many entries as the sources, or the loop throws
   * ArrayIndexOutOfBoundsException.
   */
  public void lerp(GradientColor gradientColor1, GradientColor gradientColor2, float progress) {
    // The check runs before any write, so a mismatch leaves this gradient unchanged.
    if (gradientColor1.colors.length != gradientColor2.colors.length) {
      // The message parts are stored encoded and decoded with the same key.
      StringBuilder builder = new StringBuilder();
      builder.append(FragmentManager.FragmentLifecycleCallbacks._۟ۨۖ(ENCODED, 1, 52, 61422));
      builder.append(gradientColor1.colors.length);
      builder.append(androidx.vectordrawable.R.layout._ۤۚۛ(ENCODED, 53, 4, 61422));
      builder.append(gradientColor2.colors.length);
      builder.append(androidx.asynclayoutinflater.R.layout._ۤۚۙ(ENCODED, 57, 1, 61422));
      throw new IllegalArgumentException(builder.toString());
    }

    // The bound comes from the first source's colors, so its positions array must be at least as
    // long.
    for (int i = 0; i < gradientColor1.colors.length; i++) {
      this.positions[i] =
          Engine.LoadStatus._ۖ۬۟(gradientColor1.positions[i], gradientColor2.positions[i], progress);
      this.colors[i] = GammaEvaluator.evaluate(progress, gradientColor1.colors[i], gradientColor2.colors[i]);
    }
  }

  /**
   * Returns the stored array itself, so changes through it alter this gradient.
   */
  public float[] getPositions() {
    return this.positions;
  }

  public int[] getColors() {
    return this.colors;
  }

  /**
   * The size comes from colors only and is not checked against positions.
   */
  public int getSize() {
    return this.colors.length;
  }
}
