/*
 * Holds, as static constants only, the asset paths that the picker, editor, mirror, PIP and text
 * screens index into; a screen picks an entry by its list position and opens that path. Lists
 * built with Arrays.asList are fixed-size, so callers may read or replace entries, but add or
 * remove throws UnsupportedOperationException. Several groups are read by one shared index, so
 * they must keep the same length and order.
 */
package com.fenvebex.mergeImages.utils;

import java.util.Arrays;
import java.util.List;

/**
 * Paths of the pictures and fonts under src/main/assets, opened with AssetManager.open or
 * Typeface.createFromAsset. Entry 0 of every background and sticker list is the "add photo" tile,
 * and entry 0 of FRAME_SHAPES is the "no frame" tile; their screens treat position 0 apart.
 */
public class AssetUtils {

    /**
     * Shared as entry 0 of every background and sticker list, so changing this one string changes
     * the tile in all of them at once.
     */
    private static final String ADD_PHOTO = "add_photo.png";

    //=====================================================================
    // Blend backgrounds; NATURE_BACKGROUND_IMAGES.get(3) is the default background
    //=====================================================================
    public static final List<String> NATURE_BACKGROUND_IMAGES = Arrays.asList(ADD_PHOTO,
            "backgrounds/nature_1.png", "backgrounds/nature_2.png", "backgrounds/nature_3.png");
    /**
     * Each category after nature holds the tile plus two pictures, so its picture positions are 1
     * and 2 only.
     */
    public static final List<String> BEAUTIFUL_BACKGROUND_IMAGES = Arrays.asList(ADD_PHOTO,
            "backgrounds/beautiful_1.png", "backgrounds/beautiful_2.png");
    public static final List<String> BEACH_BACKGROUND_IMAGES = Arrays.asList(ADD_PHOTO,
            "backgrounds/beach_1.png", "backgrounds/beach_2.png");
    public static final List<String> FLOWER_BACKGROUND_IMAGES = Arrays.asList(ADD_PHOTO,
            "backgrounds/flower_1.png", "backgrounds/flower_2.png");
    public static final List<String> MEMORIAL_PLACE_BACKGROUND_IMAGES = Arrays.asList(ADD_PHOTO,
            "backgrounds/memorial_place_1.png", "backgrounds/memorial_place_2.png");
    public static final List<String> ANIMAL_BACKGROUND_IMAGES = Arrays.asList(ADD_PHOTO,
            "backgrounds/animal_1.png", "backgrounds/animal_2.png");
    /**
     * The sticker list below uses the same file names, so only the backgrounds/ and stickers/
     * folder prefixes keep the two birthday sets apart.
     */
    public static final List<String> BIRTHDAY_BACKGROUND_IMAGES = Arrays.asList(ADD_PHOTO,
            "backgrounds/birthday_1.png", "backgrounds/birthday_2.png");

    //=====================================================================
    // Editor stickers and frames
    //=====================================================================
    public static final List<String> EMOJI_SHAPES_IMAGES = Arrays.asList(ADD_PHOTO,
            "stickers/emoji_1.png", "stickers/emoji_2.png");
    /**
     * Sticker lists follow the background layout: position 0 is the tile and positions 1 and 2 are
     * pictures.
     */
    public static final List<String> SHAPES_IMAGES = Arrays.asList(ADD_PHOTO,
            "stickers/shape_1.png", "stickers/shape_2.png");
    public static final List<String> BIRTHDAY_SHAPES_IMAGES = Arrays.asList(ADD_PHOTO,
            "stickers/birthday_1.png", "stickers/birthday_2.png");
    public static final List<String> LOVE_SHAPES_IMAGES = Arrays.asList(ADD_PHOTO,
            "stickers/love_1.png", "stickers/love_2.png");
    public static final List<String> FASHION_SHAPES_IMAGES = Arrays.asList(ADD_PHOTO,
            "stickers/fashion_1.png", "stickers/fashion_2.png");
    public static final List<String> SNAP_SHAPES_IMAGES = Arrays.asList(ADD_PHOTO,
            "stickers/snap_1.png", "stickers/snap_2.png");
    public static final List<String> FLOWER_SHAPES_IMAGES = Arrays.asList(ADD_PHOTO,
            "stickers/flower_1.png", "stickers/flower_2.png");
    /**
     * Position 0 here names an image under frames/ instead of ADD_PHOTO, so the "no frame" tile
     * still has its own file.
     */
    public static final List<String> FRAME_SHAPES = Arrays.asList("frames/no_frame.png",
            "frames/frame_1.png", "frames/frame_2.png");

    //=====================================================================
    // Fonts and colours of the text tools
    //=====================================================================
    public static final List<String> AR_FONTS_LIST = Arrays.asList("fonts/ar_font_1.ttf", "fonts/ar_font_2.ttf");
    /**
     * Both font lists hold two entries, so 0 and 1 are the only valid positions in either.
     */
    public static final List<String> ENGLISH_FONTS_LIST = Arrays.asList("fonts/en_font_1.ttf", "fonts/en_font_2.ttf");
    /**
     * Color.parseColor strings.
     */
    public static final List<String> TEXT_COLORS_LIST = Arrays.asList("#FFFFFF", "#000000", "#F44336", "#2196F3");

    //=====================================================================
    // Mirror: 13 2D layouts (positions 0..12), and 3D frames where 0 is "none"
    //=====================================================================
    public static final List<String> SMALL_MIRROR_2D_SHAPES_IMAGES = Arrays.asList(
            "mirror/2d_0.png", "mirror/2d_1.png", "mirror/2d_2.png", "mirror/2d_3.png", "mirror/2d_4.png",
            "mirror/2d_5.png", "mirror/2d_6.png", "mirror/2d_7.png", "mirror/2d_8.png", "mirror/2d_9.png",
            "mirror/2d_10.png", "mirror/2d_11.png", "mirror/2d_12.png");
    /**
     * Thumbnails of MIRROR_SHAPES_FRAMES, index for index.
     */
    public static final List<String> SMALL_MIRROR_SHAPES_FRAMES = Arrays.asList("mirror/3d_none.png",
            "mirror/small_3d_1.png", "mirror/small_3d_2.png");
    /**
     * Shares its entry 0 path with SMALL_MIRROR_SHAPES_FRAMES, so the "none" choice uses one image
     * at both sizes; both lists must grow together to stay aligned.
     */
    public static final List<String> MIRROR_SHAPES_FRAMES = Arrays.asList("mirror/3d_none.png",
            "mirror/3d_1.png", "mirror/3d_2.png");

    //=====================================================================
    // PIP: thumbnail, frame drawn on top and mask (opaque where the photo shows), index for index
    //=====================================================================
    public static final List<String> SMALL_PIP_SHAPES = Arrays.asList("pip/small_1.png", "pip/small_2.png",
            "pip/small_3.png");
    /**
     * Plain arrays: final fixes only the array reference, so any code can still reassign an
     * element. Its three entries line up with the three in SMALL_PIP_SHAPES.
     */
    public static final String[] pipShape = {"pip/frame_1.png", "pip/frame_2.png", "pip/frame_3.png"};
    /**
     * Mask i goes with pipShape[i] and SMALL_PIP_SHAPES.get(i), so a new PIP shape needs one entry
     * at the same position in all three.
     */
    public static final String[] pipShape_mask = {"pip/mask_1.png", "pip/mask_2.png", "pip/mask_3.png"};
}
