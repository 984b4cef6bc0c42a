/*
 * Builds a fixed set of line icons once, when the class loads, each as a 24-unit vector drawn in
 * one stroke colour. Each icon is a list of path strings, some written out and some generated by
 * circlePathData and roundedRectPathData. buildIcon passes each string through parsePathData and
 * adds it as one stroked path. Two further vectors, googleLogo and brandLogo, are assembled by
 * hand from filled paths with their own colours and coordinate sizes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Icons {

    public static final ImageVector alertTriangle;

    public static final ImageVector arrowLeft;

    public static final ImageVector barChart;

    public static final ImageVector brandLogo;

    public static final ImageVector camera;

    public static final ImageVector check;

    public static final ImageVector checkCircle;

    public static final ImageVector chevronDown;

    public static final ImageVector clock;

    public static final ImageVector close;

    public static final ImageVector copy;

    public static final ImageVector download;

    public static final ImageVector edit;

    public static final ImageVector externalLink;

    public static final ImageVector eye;

    public static final ImageVector eyeOff;

    public static final ImageVector file;

    public static final ImageVector fileText;

    public static final ImageVector folder;

    public static final ImageVector gift;

    public static final ImageVector globe;

    public static final ImageVector googleLogo;

    public static final ImageVector grid;

    public static final ImageVector image;

    public static final ImageVector inbox;

    public static final ImageVector info;

    public static final ImageVector infoCircle;

    public static final ImageVector key;

    public static final ImageVector lock;

    public static final ImageVector logIn;

    public static final ImageVector logOut;

    public static final ImageVector moreVertical;

    public static final ImageVector noteFile;

    public static final ImageVector plus;

    public static final ImageVector power;

    public static final ImageVector receipt;

    public static final ImageVector refresh;

    public static final ImageVector search;

    public static final ImageVector signal;

    public static final ImageVector smile;

    public static final ImageVector sun;

    public static final ImageVector timer;

    public static final ImageVector trash;

    public static final ImageVector upload;

    public static final ImageVector userPlus;

    public static final ImageVector users;

    public static final ImageVector warning;

    public static final ImageVector wifiOff;

    public static final ImageVector xCircle;

    /**
     * Returns a circle as path text: a move to the leftmost point (cx - r, cy), then two relative
     * arcs of radius r, one 2r to the right and one 2r back, then a close. For circlePathData(12,
     * 12, 3) the pen starts at (9, 12), arcs to (15, 12) and arcs back to (9, 12).
     */
    public static String circlePathData(float cx, float cy, float r) {
        StringBuilder builder = StringFormat.newBuilder("M", cx - r, " ", cy, "a");
        StringFormat.appendPair(builder, r, " ", r, " 0 1 0 ");
        StringFormat.appendPair(builder, 2.0f * r, " 0a", r, " ");
        return builder.append(r).append(" 0 1 0 ").append(-2.0f * r).append(" 0Z").toString();
    }

    /**
     * Same as buildIcon with stroke width 1.8, the width most icons in the static block pass
     * explicitly.
     */
    public static ImageVector buildDefaultIcon(String[] paths) {
        return buildIcon(paths, 1.8f);
    }

    /**
     * Paths are added in array order, so later strings draw over earlier ones. Every path gets the
     * shared Palette.iconStroke brush, no fill, and the same stroke width.
     */
    public static ImageVector buildIcon(String[] paths, float strokeWidth) {
        // The literal path coordinates in the static block are written for a 24 by 24 space,
        // matching the four 24 arguments here.
        VectorBuilder builder = new VectorBuilder("icon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        for (String s : paths) {
            VectorBuilder.addPath(builder, parsePathData(s), null, new SolidColorBrush(Palette.iconStroke), strokeWidth, 1, 1, 15454);
        }
        return builder.build();
    }

    /**
     * A new holder is made on each call, so its node list is new or emptied before parse appends
     * into it. If the holder's list is null after parsing, the shared EmptyLists.empty is returned
     * instead.
     */
    public static List parsePathData(String s) {
        ScopeHolder holder = new ScopeHolder(27);
        ArrayList list = (ArrayList) holder.nodes;
        if (list == null) {
            list = new ArrayList<>();
            holder.nodes = list;
        } else {
            list.clear();
        }
        holder.parse(s, list);
        ArrayList result = (ArrayList) holder.nodes;
        return result != null ? result : EmptyLists.empty;
    }

    /**
     * Traces the outline clockwise from the top edge: a straight run, a corner arc of radius r,
     * and so on for all four sides. For the lock body (4, 11, 16, 10, 2) the inner runs are 12 and
     * 6. The path starts at (6, 11), runs to (18, 11), arcs to (20, 13), goes down to (20, 19),
     * arcs to (18, 21), back to (6, 21), arcs to (4, 19), up to (4, 13) and arcs home to (6, 11).
     */
    public static String roundedRectPathData(float x, float y, float width, float height, float radius) {
        // Width and height need to be at least twice the radius; otherwise the straight runs go
        // negative and the outline doubles back.
        float doubleRadius = 2.0f * radius;
        float innerWidth = width - doubleRadius;
        float innerHeight = height - doubleRadius;
        float negRadius = -radius;
        StringBuilder builder = StringFormat.newBuilder("M", x + radius, " ", y, "h");
        StringFormat.appendPair(builder, innerWidth, "a", radius, " ");
        StringFormat.appendPair(builder, radius, " 0 0 1 ", radius, " ");
        StringFormat.appendPair(builder, radius, "v", innerHeight, "a");
        StringFormat.appendPair(builder, radius, " ", radius, " 0 0 1 ");
        StringFormat.appendPair(builder, negRadius, " ", radius, "h");
        StringFormat.appendPair(builder, -innerWidth, "a", radius, " ");
        StringFormat.appendPair(builder, radius, " 0 0 1 ", negRadius, " ");
        StringFormat.appendPair(builder, negRadius, "v", -innerHeight, "a");
        StringFormat.appendPair(builder, radius, " ", radius, " 0 0 1 ");
        return builder.append(radius).append(" ").append(negRadius).append("Z").toString();
    }

    static {
        // The shackle arc ends at y 11, where the rounded body from roundedRectPathData begins;
        // the body spans y 11 to 21.
        lock = buildIcon(new String[]{
                "M7 11V7a5 5 0 0 1 10 0v4",
                roundedRectPathData(4.0F, 11.0F, 16.0F, 10.0F, 2.0F)
        }, 1.8f);

        plus = buildIcon(new String[]{"M12 5v14M5 12h14"}, 1.8f);

        copy = buildIcon(new String[]{
                roundedRectPathData(9.0F, 9.0F, 11.0F, 11.0F, 2.0F),
                "M5 15V5a2 2 0 0 1 2-2h10"
        }, 1.8f);

        eye = buildIcon(new String[]{
                "M2 12s3.5-7 10-7 10 7 10 7-3.5 7-10 7S2 12 2 12z",
                circlePathData(12.0F, 12.0F, 3.0F)
        }, 1.8f);

        eyeOff = buildIcon(new String[]{
                "M17.94 17.94A10.5 10.5 0 0 1 12 19c-6.5 0-10-7-10-7a18 18 0 0 1 5.06-5.94",
                "M9.9 4.24A9.9 9.9 0 0 1 12 4c6.5 0 10 8 10 8a18 18 0 0 1-2.16 3.19",
                "M14.12 14.12a3 3 0 1 1-4.24-4.24",
                "m2 2 20 20"
        }, 1.8f);

        edit = buildIcon(new String[]{
                "M12 20h9",
                "M16.5 3.5a2.1 2.1 0 0 1 3 3L7 19l-4 1 1-4Z"
        }, 1.8f);

        trash = buildIcon(new String[]{
                "M3 6h18",
                "M8 6V4h8v2",
                "M19 6l-1 14H6L5 6",
                "M10 11v6M14 11v6"
        }, 1.8f);

        users = buildIcon(new String[]{
                "M16 21v-2a4 4 0 0 0-4-4H6a4 4 0 0 0-4 4v2",
                circlePathData(9.0F, 7.0F, 4.0F),
                "M22 21v-2a4 4 0 0 0-3-3.87",
                "M16 3.13a4 4 0 0 1 0 7.75"
        }, 1.8f);

        userPlus = buildIcon(new String[]{
                "M16 21v-2a4 4 0 0 0-4-4H6a4 4 0 0 0-4 4v2",
                circlePathData(9.0F, 7.0F, 4.0F),
                "M19 8v6M22 11h-6"
        }, 1.8f);

        buildDefaultIcon(new String[]{
                "M20 21v-2a4 4 0 0 0-4-4H8a4 4 0 0 0-4 4v2",
                circlePathData(12.0F, 7.0F, 4.0F)
        });

        key = buildIcon(new String[]{
                circlePathData(7.5F, 15.5F, 5.5F),
                "m21 2-9.6 9.6",
                "m15.5 7.5 3 3L22 7l-3-3"
        }, 1.8f);

        check = buildIcon(new String[]{"M20 6 9 17l-5-5"}, 1.8f);

        alertTriangle = buildIcon(new String[]{
                "M10.3 3.86 1.82 18a2 2 0 0 0 1.71 3h16.94a2 2 0 0 0 1.71-3L13.7 3.86a2 2 0 0 0-3.4 0Z",
                "M12 9v4M12 17h.01"
        }, 1.8f);

        buildDefaultIcon(new String[]{
                "m12 3 1.8 5.2L19 10l-5.2 1.8L12 17l-1.8-5.2L5 10l5.2-1.8L12 3Z",
                "m19 17 .7 2.3L22 20l-2.3.7L19 23l-.7-2.3L16 20l2.3-.7L19 17Z"
        });

        buildDefaultIcon(new String[]{
                "M14 3H6a2 2 0 0 0-2 2v14a2 2 0 0 0 2 2h12a2 2 0 0 0 2-2V9z",
                "M14 3v6h6"
        });

        noteFile = buildIcon(new String[]{
                "M14 2H6a2 2 0 0 0-2 2v16a2 2 0 0 0 2 2h12a2 2 0 0 0 2-2V8z",
                "M14 2v6h6",
                "M8 13h8M8 17h5"
        }, 1.8f);

        camera = buildIcon(new String[]{
                "M14.5 4h-5L7 7H4a2 2 0 0 0-2 2v9a2 2 0 0 0 2 2h16a2 2 0 0 0 2-2V9a2 2 0 0 0-2-2h-3z",
                circlePathData(12.0F, 13.0F, 3.0F)
        }, 1.8f);

        gift = buildIcon(new String[]{
                "M20 12v8a1 1 0 0 1-1 1H5a1 1 0 0 1-1-1v-8",
                "M2 7h20v5H2z",
                "M12 21V7",
                "M12 7H7.5a2.5 2.5 0 0 1 0-5C11 2 12 7 12 7z",
                "M12 7h4.5a2.5 2.5 0 0 0 0-5C13 2 12 7 12 7z"
        }, 1.8f);

        folder = buildIcon(new String[]{
                "M3 7a2 2 0 0 1 2-2h4l2 2h8a2 2 0 0 1 2 2v8a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2z"
        }, 1.8f);

        download = buildIcon(new String[]{
                "M12 3v12",
                "m7 10 5 5 5-5",
                "M5 21h14"
        }, 1.8f);

        upload = buildIcon(new String[]{
                "M12 15V3",
                "m7 8 5-5 5 5",
                "M5 21h14"
        }, 1.8f);

        inbox = buildIcon(new String[]{
                "M22 12h-6l-2 3h-4l-2-3H2",
                "M5.45 5.11 2 12v6a2 2 0 0 0 2 2h16a2 2 0 0 0 2-2v-6l-3.45-6.89A2 2 0 0 0 16.76 4H7.24a2 2 0 0 0-1.79 1.11z"
        }, 1.8f);

        // A circle of radius 9 at the centre spans 3 to 21 on both axes, leaving a 3-unit margin
        // inside the 24-unit box.
        clock = buildIcon(new String[]{
                circlePathData(12.0F, 12.0F, 9.0F),
                "M12 7v5l3 2"
        }, 1.8f);

        sun = buildIcon(new String[]{
                roundedRectPathData(3.5F, 4.5F, 17.0F, 15.0F, 2.0F),
                circlePathData(12.0F, 12.0F, 3.5F),
                "M12 8.5v1.2M12 14.3v1.2M8.5 12h1.2M14.3 12h1.2M6.5 19.5v1.5M17.5 19.5v1.5"
        }, 1.8f);

        smile = buildIcon(new String[]{
                circlePathData(12.0F, 12.0F, 9.0F),
                circlePathData(12.0F, 10.0F, 3.2F),
                "M6.3 18.3c1.5-1.9 3.4-2.9 5.7-2.9s4.2 1 5.7 2.9"
        }, 1.8f);

        externalLink = buildIcon(new String[]{
                "M13.5 4.5h6v6M19.5 4.5L11 13",
                "M18 14v4.5a1.5 1.5 0 0 1-1.5 1.5h-11A1.5 1.5 0 0 1 4 18.5v-11A1.5 1.5 0 0 1 5.5 6H10"
        }, 1.8f);

        xCircle = buildIcon(new String[]{
                circlePathData(12.0F, 12.0F, 8.5F),
                "M6 6l12 12"
        }, 1.8f);

        warning = buildIcon(new String[]{
                "M12 3.5L21.5 20h-19z",
                "M12 10v4.5M12 17.2v.3"
        }, 1.8f);

        barChart = buildIcon(new String[]{
                "M5 20V11M10.5 20V5M16 20v-6.5M3 20h18"
        }, 1.8f);

        file = buildIcon(new String[]{
                "M6.5 3.5h7.5l4 4v13h-11.5z",
                "M13.5 3.5V8h4.5"
        }, 1.8f);

        fileText = buildIcon(new String[]{
                "M6.5 3.5h7.5l4 4v13h-11.5z",
                "M13.5 3.5V8h4.5M9.5 12.5h5M9.5 16h5"
        }, 1.8f);

        checkCircle = buildIcon(new String[]{
                circlePathData(12.0F, 12.0F, 9.0F),
                "M7.8 12.3l3 3 5.5-6"
        }, 1.8f);

        // A rounded square from 4 to 20 with corner radius 3.5, plus five circles of radius 0.45:
        // one at each corner of a 6.4-unit square (8.8 to 15.2) and one at the centre. The 1.8
        // stroke makes each of these tiny circles draw as a solid dot.
        grid = buildIcon(new String[]{
                roundedRectPathData(4.0F, 4.0F, 16.0F, 16.0F, 3.5F),
                circlePathData(8.8F, 8.8F, 0.45F),
                circlePathData(15.2F, 15.2F, 0.45F),
                circlePathData(12.0F, 12.0F, 0.45F),
                circlePathData(15.2F, 8.8F, 0.45F),
                circlePathData(8.8F, 15.2F, 0.45F)
        }, 1.8f);

        image = buildIcon(new String[]{
                roundedRectPathData(3.5F, 4.5F, 17.0F, 15.0F, 2.0F),
                circlePathData(9.0F, 10.0F, 1.8F),
                "M20.5 16l-5-5-9.5 8.5"
        }, 1.8f);

        logOut = buildIcon(new String[]{
                "M14 4.5h4.5A1.5 1.5 0 0 1 20 6v12a1.5 1.5 0 0 1-1.5 1.5H14M4 12h11M9 7l-5 5 5 5"
        }, 1.8f);

        // The circle is centred at y 13.5 with radius 7.5, so it spans y 6 to 21, leaving room
        // above for the button line at y 2.5.
        timer = buildIcon(new String[]{
                circlePathData(12.0F, 13.5F, 7.5F),
                "M12 9.5v4l2.5 2M9.5 2.5h5"
        }, 1.8f);

        wifiOff = buildIcon(new String[]{
                "M3 3l18 18",
                "M7.5 8.3A5 5 0 0 0 6.5 18H17",
                "M10 6.3A6 6 0 0 1 18.4 11 3.6 3.6 0 0 1 20.6 16"
        }, 1.8f);

        info = buildIcon(new String[]{
                circlePathData(12.0F, 12.0F, 9.0F),
                "M12 7.5v5.5M12 16.2v.3"
        }, 1.8f);

        receipt = buildIcon(new String[]{
                circlePathData(12.0F, 12.0F, 8.5F),
                "M12 3.5v17",
                "M12 7.5h4.5M12 12h6.5M12 16.5h4.5"
        }, 1.8f);

        globe = buildIcon(new String[]{
                circlePathData(12.0F, 12.0F, 9.0F),
                "M3 12h18",
                "M12 3a14 14 0 0 1 0 18a14 14 0 0 1 0-18"
        }, 1.8f);

        infoCircle = buildIcon(new String[]{
                circlePathData(12.0F, 12.0F, 9.0F),
                "M12 11v5M12 8h.01"
        }, 1.8f);

        // Three circles of radius 1 at y 5, 12 and 19, spaced 7 units apart on the vertical centre
        // line.
        moreVertical = buildIcon(new String[]{
                circlePathData(12.0F, 5.0F, 1.0F),
                circlePathData(12.0F, 12.0F, 1.0F),
                circlePathData(12.0F, 19.0F, 1.0F)
        }, 1.8f);

        // Uses stroke width 2.0, heavier than the 1.8 most icons use; arrowLeft below does the
        // same.
        close = buildIcon(new String[]{
                "M18 6 6 18M6 6l12 12"
        }, 2.0f);

        arrowLeft = buildIcon(new String[]{
                "M19 12H5M12 19l-7-7 7-7"
        }, 2.0f);

        // The lens circle of radius 7 at (11, 11) spans up to about 16; the handle runs from (20,
        // 20) 3.5 units back toward it.
        search = buildIcon(new String[]{
                circlePathData(11.0F, 11.0F, 7.0F),
                "m20 20-3.5-3.5"
        }, 1.8f);

        chevronDown = buildIcon(new String[]{"m6 9 6 6 6-6"}, 1.8f);

        buildIcon(new String[]{"m9 6 6 6-6 6"}, 1.8f);

        buildDefaultIcon(new String[]{"m18 15-6-6-6 6"});

        refresh = buildIcon(new String[]{
                "M21 12a9 9 0 1 1-2.64-6.36",
                "M21 3v6h-6"
        }, 1.8f);

        logIn = buildIcon(new String[]{
                "M9 21H5a2 2 0 0 1-2-2V5a2 2 0 0 1 2-2h4",
                "m16 17 5-5-5-5",
                "M21 12H9"
        }, 1.8f);

        power = buildIcon(new String[]{
                "M18.36 6.64a9 9 0 1 1-12.73 0",
                "M12 2v10"
        }, 1.8f);

        buildDefaultIcon(new String[]{
                roundedRectPathData(6.0F, 2.0F, 12.0F, 20.0F, 2.5F),
                "M12 18.5h.01"
        });

        buildDefaultIcon(new String[]{
                circlePathData(12.0F, 12.0F, 4.0F),
                "M12 2v2M12 20v2M4.93 4.93l1.41 1.41M17.66 17.66l1.41 1.41M2 12h2M20 12h2M4.93 19.07l1.41-1.41M17.66 6.34l1.41-1.41"
        });

        buildDefaultIcon(new String[]{
                "M21 12.8A9 9 0 1 1 11.2 3a7 7 0 0 0 9.8 9.8z"
        });

        signal = buildIcon(new String[]{
                "M12 10a2 2 0 0 0-2 2c0 1.02-.1 2.51-.26 4",
                "M14 13.12c0 2.38 0 6.38-1 8.88",
                "M17.29 21.02c.12-.6.43-2.3.5-3.02",
                "M2 12a10 10 0 0 1 18-6",
                "M2 16h.01",
                "M21.8 16c.2-2 .131-5.354 0-6",
                "M5 19.5C5.5 18 6 15 6 12a6 6 0 0 1 .34-2",
                "M8.65 22c.21-.66.45-1.32.57-2",
                "M9 6.8a6 6 0 0 1 9 5.2v2"
        }, 1.8f);

        buildDefaultIcon(new String[]{
                "M22 12h-4l-3 9L9 3l-3 9H2"
        });

        // Uses an 18-unit box instead of 24. Each of the four paths below is filled with its own
        // colour brush, with a null stroke brush and stroke width 0, so nothing is outlined.
        VectorBuilder googleBuilder = new VectorBuilder("google", 18.0f, 18.0f, 18.0f, 18.0f, 0L, 0, false, 224);

        VectorBuilder.addPath(googleBuilder, parsePathData("M17.64 9.2c0-.64-.06-1.25-.16-1.84H9v3.48h4.84a4.14 4.14 0 0 1-1.8 2.72v2.26h2.92c1.7-1.57 2.68-3.88 2.68-6.62z"), new SolidColorBrush(ColorValue.fromArgb(0xff4285f4L)), null, 0.0f, 0, 0, 16374);

        VectorBuilder.addPath(googleBuilder, parsePathData("M9 18c2.43 0 4.47-.8 5.96-2.18l-2.92-2.26c-.8.54-1.84.86-3.04.86-2.34 0-4.32-1.58-5.03-3.7H.96v2.33A9 9 0 0 0 9 18z"), new SolidColorBrush(ColorValue.fromArgb(0xff34a853L)), null, 0.0f, 0, 0, 16374);

        VectorBuilder.addPath(googleBuilder, parsePathData("M3.97 10.72a5.4 5.4 0 0 1 0-3.44V4.95H.96a9 9 0 0 0 0 8.1l3.01-2.33z"), new SolidColorBrush(ColorValue.fromArgb(0xfffbbc05L)), null, 0.0f, 0, 0, 16374);
        VectorBuilder.addPath(googleBuilder, parsePathData("M9 3.58c1.32 0 2.5.45 3.44 1.35l2.58-2.58C13.46.89 11.43 0 9 0A9 9 0 0 0 .96 4.95l3.01 2.33C4.68 5.16 6.66 3.58 9 3.58z"), new SolidColorBrush(ColorValue.fromArgb(0xffea4335L)), null, 0.0f, 0, 0, 16374);

        googleLogo = googleBuilder.build();

        // The path coordinates below span 0 to 300, while the first two size arguments are 44.
        // lightFill and darkFill are shared across the layers.
        VectorBuilder vectorBuilder = new VectorBuilder("brand", 44.0f, 44.0f, 300.0f, 300.0f, 0L, 0, false, 224);

        SolidColorBrush lightFill = new SolidColorBrush(ColorValue.fromArgb(0xfff7f5efL));

        SolidColorBrush darkFill = new SolidColorBrush(ColorValue.fromArgb(0xff123f3aL));

        // Fills the whole 300 by 300 space as the dark background; each later path paints over the
        // ones before it.
        VectorBuilder.addPath(
                vectorBuilder,
                parsePathData("M0 0H300V300H0Z"),
                darkFill,
                null,
                0.0f,
                0,
                0,
                16374
        );

        // Light stepped shape running from x 40 to 260, with its bottom edge at y 235.
        VectorBuilder.addPath(
                vectorBuilder,
                parsePathData("M40 235V125h30V98h30v27h30V78h40v47h30V98h30v27h30v110H40Z"),
                lightFill,
                null,
                0.0f,
                0,
                0,
                16374
        );

        // Dark arch cut into the light shape: the path goes up from (103, 235) to y 185, arcs with
        // radius 47 across to x 197, and drops back down, giving a shape 94 units wide.
        VectorBuilder.addPath(
                vectorBuilder,
                parsePathData("M103 235v-50a47 47 0 0 1 94 0v50h-94Z"),
                darkFill,
                null,
                0.0f,
                0,
                0,
                16374
        );

        // Four light subpaths in one path, drawn over the arch. Three bars 11 units wide run from
        // y 130 to 196 and each tapers to a point at y 208. A 100-unit horizontal band spans y 164
        // to 174.
        VectorBuilder.addPath(
                vectorBuilder,
                parsePathData("M120 130H131V196L125.5 208L120 196Z M144.5 130H155.5V196L150 208L144.5 196Z M169 130H180V196L174.5 208L169 196Z M100 164H200V174H100Z"),
                lightFill,
                null,
                0.0f,
                0,
                0,
                16374
        );

        // Built only after all four layers are added, since the build step takes the paths added
        // so far.
        brandLogo = vectorBuilder.build();

    }

    // Under the names the projects screen gives them (after the static block that builds them).
    public static final ImageVector placeholderIcon = image;
    public static final ImageVector editIcon = edit;
    public static final ImageVector optionsIcon = moreVertical;
}
