/*
 * Holds the editor's parameter kind names as string constants in a companion named Utils, along
 * with four lowercase argument keys and twenty getters. Each kind constant's value is spelled
 * exactly like its name, so a name listed by an effect entry can be matched against these with a
 * plain string comparison. Each getter returns the same string as the constant it mirrors, giving
 * callers that hold the companion as a value (typed as UtilsHolder) a method per name. Nothing
 * here keeps state, so the order of use never matters.
 */
package com.solrerex.prozs.ui

/**
 * Names of the editor's parameter kinds. Effect entries list them to say which controls they
 * show; the name carries the kind and, where it has one, the range (`COUNT_1_10`) or that the
 * kind needs the pro version (`_PRO`). The companion is reached both as `Parameters.X` and as
 * `Parameters.Utils.X`, and is handed whole to helpers that read one name through a getter.
 */
class Parameters {
    /** The type of [Utils], for helpers that take the holder and read one name from it. */
    typealias UtilsHolder = Utils

    /**
     * Because the companion is named Utils, Parameters.Utils.X and Parameters.X reach the same
     * constant, and renaming it breaks every qualified use. From Java, the const names are static
     * fields of Parameters, while the getters below are instance methods reached through
     * Parameters.Utils.
     */
    companion object Utils {
        /**
         * Changing a value changes the string every comparison checks against, so any listed name
         * that uses the old spelling stops matching.
         */
        const val AMBIENT_COLOR = "AMBIENT_COLOR"
        const val ANGLE = "ANGLE"
        const val ANGLE_PRO = "ANGLE_PRO"
        const val BACKGROUND_COLOR = "BACKGROUND_COLOR"
        const val BACKGROUND_MODE = "BACKGROUND_MODE"
        /**
         * BACKGROUND_MODE_EXT is its own key, not a variant of BACKGROUND_MODE, and a check for
         * one never matches the other.
         */
        const val BACKGROUND_MODE_EXT = "BACKGROUND_MODE_EXT"
        const val BACKGROUND_STYLE = "BACKGROUND_STYLE"
        const val BLEND = "BLEND"
        const val BLUE = "BLUE"
        const val BLUR = "BLUR"
        const val BLUR_BACKGROUND = "BLUR_BACKGROUND"
        const val BLUR_RADIUS = "BLUR_RADIUS"
        const val BOTTOM = "BOTTOM"
        const val BRIGHTNESS = "BRIGHTNESS"
        const val BRIGHTNESS_IN = "BRIGHTNESS_IN"
        const val BRIGHTNESS_OFFSET = "BRIGHTNESS_OFFSET"
        const val BRIGHTNESS_OUT = "BRIGHTNESS_OUT"
        const val BRUSH_SIZE = "BRUSH_SIZE"
        const val CENTER_X = "CENTER_X"
        const val CENTER_Y = "CENTER_Y"
        const val COLOR1A = "COLOR1A"
        /**
         * A _PRO name is a separate string from its plain form, so COLOR1A and COLOR1A_PRO each
         * need handling wherever kinds are compared.
         */
        const val COLOR1A_PRO = "COLOR1A_PRO"
        const val COLOR2A = "COLOR2A"
        const val COLOR2A_PRO = "COLOR2A_PRO"
        const val COLOR3A = "COLOR3A"
        const val COLOR4A = "COLOR4A"
        const val COLOR_FIELD = "COLOR_FIELD"
        const val COLOR_HALFTONE_MODES = "COLOR_HALFTONE_MODES"
        const val COLOR_VARIABILITY = "COLOR_VARIABILITY"
        const val CONTRAST_IN = "CONTRAST_IN"
        const val CONTRAST_OUT = "CONTRAST_OUT"
        /**
         * Range suffixes are part of the string: COUNT_1_10, COUNT_1_10_PRO and COUNT_1_10000 are
         * three keys, and a prefix test on COUNT_1_10 would also catch the other two.
         */
        const val COUNT_1_10 = "COUNT_1_10"
        const val COUNT_1_10000 = "COUNT_1_10000"
        const val COUNT_1_10_PRO = "COUNT_1_10_PRO"
        const val COUNT_1_32 = "COUNT_1_32"
        const val DAMPENING_RELATIVE = "DAMPENING_RELATIVE"
        const val DEPTH_MAP = "DEPTH_MAP"
        const val DEPTH_MAP2 = "DEPTH_MAP2"
        const val DETAIL = "DETAIL"
        const val DISPERSION = "DISPERSION"
        const val DISPLACEMENT_FIELD = "DISPLACEMENT_FIELD"
        const val DISTORTION = "DISTORTION"
        const val DITHERING = "DITHERING"
        const val EMBOSS_INTENSITY = "EMBOSS_INTENSITY"
        const val EXTENT = "EXTENT"
        const val FALLOFF = "FALLOFF"
        const val FOG = "FOG"
        const val GAMMA = "GAMMA"
        const val GLOW_COLOR = "GLOW_COLOR"
        const val GLOW_SATURATION = "GLOW_SATURATION"
        const val GRADIENT_ITEM = "GRADIENT_ITEM"
        const val GREEN = "GREEN"
        const val HARDNESS = "HARDNESS"
        const val HEIGHT = "HEIGHT"
        const val HUE = "HUE"
        const val HUE_SHIFT_IN = "HUE_SHIFT_IN"
        const val HUE_SHIFT_OUT = "HUE_SHIFT_OUT"
        const val INTENSITY = "INTENSITY"
        const val JULIANESS = "JULIANESS"
        const val LEFT = "LEFT"
        const val LENGTH = "LENGTH"
        const val LEVELS = "LEVELS"
        const val LIGHT_SOURCE_ANGLE = "LIGHT_SOURCE_ANGLE"
        const val LIGHT_SOURCE_ANGLE_X = "LIGHT_SOURCE_ANGLE_X"
        const val LIGHT_SOURCE_ANGLE_Y = "LIGHT_SOURCE_ANGLE_Y"
        const val LIGHT_SOURCE_DISTANCE = "LIGHT_SOURCE_DISTANCE"
        const val LOCUS_MODE = "LOCUS_MODE"
        const val LOCUS_MODE8 = "LOCUS_MODE8"
        const val MARGIN = "MARGIN"
        const val MIX = "MIX"
        const val MODE = "MODE"
        /**
         * MODE2_0_3455 and MODE_0_3455 differ only by the digit after MODE and stay separate keys.
         */
        const val MODE2_0_3455 = "MODE2_0_3455"
        const val MODE_0_10 = "MODE_0_10"
        const val MODE_0_3455 = "MODE_0_3455"
        const val MODE_0_4095 = "MODE_0_4095"
        const val MODE_0_8191 = "MODE_0_8191"
        /**
         * MODE_2 is a prefix of MODE_2_PRO, so only an exact comparison keeps them apart.
         */
        const val MODE_2 = "MODE_2"
        const val MODE_2_PRO = "MODE_2_PRO"
        const val MODE_3 = "MODE_3"
        const val MODE_4 = "MODE_4"
        const val MODE_5 = "MODE_5"
        const val MODE_7 = "MODE_7"
        const val NORMALIZE = "NORMALIZE"
        const val NORMAL_SMOOTHING = "NORMAL_SMOOTHING"
        const val OBJECT_COLOR = "OBJECT_COLOR"
        const val OBJECT_SIZE = "OBJECT_SIZE"
        const val OFFSET = "OFFSET"
        const val OFFSET1D = "OFFSET1D"
        const val PALETTES_8BIT = "PALETTES_8BIT"
        const val PALETTES_EMPHASIZE = "PALETTES_EMPHASIZE"
        const val PATTERN = "PATTERN"
        const val PERTURBATION = "PERTURBATION"
        const val PIXELATION = "PIXELATION"
        const val POSTERIZE = "POSTERIZE"
        const val POWER = "POWER"
        const val POWER_RELATIVE = "POWER_RELATIVE"
        const val RADIUS = "RADIUS"
        const val RADIUS_VARIABILITY = "RADIUS_VARIABILITY"
        const val RED = "RED"
        const val REGULARITY = "REGULARITY"
        const val REGULARITY_RANGE = "REGULARITY_RANGE"
        const val RESOLUTION_2500 = "RESOLUTION_2500"
        const val RESOLUTION_AS_COUNT = "RESOLUTION_AS_COUNT"
        const val RIGHT = "RIGHT"
        const val ROTATION = "ROTATION"
        const val ROUNDEDNESS = "ROUNDEDNESS"
        const val SATURATION = "SATURATION"
        const val SATURATION_IN = "SATURATION_IN"
        const val SATURATION_OUT = "SATURATION_OUT"
        const val SCALE = "SCALE"
        const val SCALE_3 = "SCALE_3"
        const val SCALE_X = "SCALE_X"
        const val SCALE_Y = "SCALE_Y"
        const val SEPARATION = "SEPARATION"
        const val SHAPE = "SHAPE"
        const val SHAPE_MODE = "SHAPE_MODE"
        const val SIZE = "SIZE"
        const val SPEED = "SPEED"
        const val SPIKE_COUNT = "SPIKE_COUNT"
        const val SUB_ASPECT_RATIO = "SUB_ASPECT_RATIO"
        const val SURFACE_SMOOTHNESS = "SURFACE_SMOOTHNESS"
        const val TEXTURE_ID = "TEXTURE_ID"
        const val TEXTURE_SCALE = "TEXTURE_SCALE"
        const val TEX_ANGLE = "TEX_ANGLE"
        const val TILE_MODE = "TILE_MODE"
        const val TOLERANCE = "TOLERANCE"
        const val TOP = "TOP"
        const val VARIABILITY = "VARIABILITY"
        const val VIGNETTING = "VIGNETTING"

        // Argument names shared by the blend entries.
        const val amountKey = "amount"
        /**
         * These lowercase keys never equal the uppercase kind names, because string comparison is
         * case-sensitive: modeKey is mode while MODE is MODE.
         */
        const val modeKey = "mode"
        const val sourceKey = "source"
        const val targetKey = "target"

        /**
         * Each getter returns the constant of the same name unchanged, so getBLUR() equals BLUR.
         * Only these twenty kinds have getters, and a helper that needs any other kind through the
         * holder has no method to call.
         */
        fun getBLUR(): String = BLUR
        fun getBRIGHTNESS_IN(): String = BRIGHTNESS_IN
        fun getBRIGHTNESS_OUT(): String = BRIGHTNESS_OUT
        fun getCONTRAST_IN(): String = CONTRAST_IN
        fun getCONTRAST_OUT(): String = CONTRAST_OUT
        fun getDISPERSION(): String = DISPERSION
        fun getHARDNESS(): String = HARDNESS
        fun getHUE(): String = HUE
        fun getHUE_SHIFT_IN(): String = HUE_SHIFT_IN
        fun getHUE_SHIFT_OUT(): String = HUE_SHIFT_OUT
        /**
         * getMODE gives the uppercase kind name, not the lowercase modeKey argument key.
         */
        fun getMODE(): String = MODE
        fun getPERTURBATION(): String = PERTURBATION
        fun getPOWER(): String = POWER
        fun getRADIUS(): String = RADIUS
        fun getSATURATION_IN(): String = SATURATION_IN
        fun getSATURATION_OUT(): String = SATURATION_OUT
        fun getSEPARATION(): String = SEPARATION
        fun getSPIKE_COUNT(): String = SPIKE_COUNT
        fun getTOLERANCE(): String = TOLERANCE
        fun getVIGNETTING(): String = VIGNETTING
    }
}
