/*
 * Declares public static int fields, grouped into ten nested classes for drawables, colors,
 * strings, layouts, views, styles, dimens, attrs, arrays and anims; AttrIds is empty. There are no
 * methods and every value is a literal, so entries are tied together only by their numbering. Each
 * field's value is the decimal form of the eight hex digits after the underscore in its name. All
 * values share the top byte 0x7f, and the second byte is fixed per class. In each class the low 16
 * bits run from zero with no gaps, so a class's field count is its highest index plus one.
 */
package com.umeng.comm.ui;

/**
 * The class is final and declares no constructor, so it cannot be subclassed but keeps Java's
 * implicit public no-argument constructor; an instance holds no state. Reading a nested class's
 * field initializes only that nested class, running the static initializer that assigns all of its
 * fields. Initializing the outer class initializes no nested class. No field is final, so none is
 * a compile-time constant: javac does not inline them into callers, and they cannot be switch case
 * labels or annotation values. Any reassignment changes what later reads return.
 */
public final class ResourceIds {

    /**
     * Drawable 的ID
     *
     */
    public static final class DrawableIds {
        /**
         * This entry is the base of the drawable run: 0x7f020000 = 127 × 16777216 + 2 × 65536 =
         * 2130706432 + 131072 = 2130837504. Every later drawable value is this base plus its low
         * 16-bit index. Here declaration order matches index order, so from line to line the value
         * climbs by exactly one.
         */
        public static int drawable_7f020000 = 2130837504;
        /**
         * Consecutive drawable values differ by one: 2130837505 − 2130837504 = 1, matching
         * suffixes 0x7f020001 and 0x7f020000. An edited literal can be checked against its own
         * name this way, since nothing in the code ties the two together.
         */
        public static int drawable_7f020001 = 2130837505;
        public static int drawable_7f020002 = 2130837506;
        public static int drawable_7f020003 = 2130837507;
        public static int drawable_7f020004 = 2130837508;
        public static int drawable_7f020005 = 2130837509;
        public static int drawable_7f020006 = 2130837510;
        public static int drawable_7f020007 = 2130837511;
        public static int drawable_7f020008 = 2130837512;
        public static int drawable_7f020009 = 2130837513;
        public static int drawable_7f02000a = 2130837514;
        public static int drawable_7f02000b = 2130837515;
        public static int drawable_7f02000c = 2130837516;
        public static int drawable_7f02000d = 2130837517;
        public static int drawable_7f02000e = 2130837518;
        /**
         * The hex suffix and the decimal value step together. drawable_7f02000f is 2130837504 + 15
         * = 2130837519, and the next line, index 0x10, is 2130837520. Suffix digits are lowercase
         * and padded to eight places, so the name for any value can be rebuilt by formatting the
         * value as eight lowercase hex digits.
         */
        public static int drawable_7f02000f = 2130837519;
        public static int drawable_7f020010 = 2130837520;
        public static int drawable_7f020011 = 2130837521;
        public static int drawable_7f020012 = 2130837522;
        public static int drawable_7f020013 = 2130837523;
        public static int drawable_7f020014 = 2130837524;
        public static int drawable_7f020015 = 2130837525;
        public static int drawable_7f020016 = 2130837526;
        public static int drawable_7f020017 = 2130837527;
        public static int drawable_7f020018 = 2130837528;
        public static int drawable_7f020019 = 2130837529;
        public static int drawable_7f02001a = 2130837530;
        public static int drawable_7f02001b = 2130837531;
        public static int drawable_7f02001c = 2130837532;
        public static int drawable_7f02001d = 2130837533;
        public static int drawable_7f02001e = 2130837534;
        public static int drawable_7f02001f = 2130837535;
        public static int drawable_7f020020 = 2130837536;
        public static int drawable_7f020021 = 2130837537;
        public static int drawable_7f020022 = 2130837538;
        public static int drawable_7f020023 = 2130837539;
        public static int drawable_7f020024 = 2130837540;
        public static int drawable_7f020025 = 2130837541;
        public static int drawable_7f020026 = 2130837542;
        public static int drawable_7f020027 = 2130837543;
        public static int drawable_7f020028 = 2130837544;
        public static int drawable_7f020029 = 2130837545;
        public static int drawable_7f02002a = 2130837546;
        public static int drawable_7f02002b = 2130837547;
        public static int drawable_7f02002c = 2130837548;
        public static int drawable_7f02002d = 2130837549;
        public static int drawable_7f02002e = 2130837550;
        public static int drawable_7f02002f = 2130837551;
        public static int drawable_7f020030 = 2130837552;
        public static int drawable_7f020031 = 2130837553;
        public static int drawable_7f020032 = 2130837554;
        public static int drawable_7f020033 = 2130837555;
        public static int drawable_7f020034 = 2130837556;
        public static int drawable_7f020035 = 2130837557;
        public static int drawable_7f020036 = 2130837558;
        public static int drawable_7f020037 = 2130837559;
        public static int drawable_7f020038 = 2130837560;
        public static int drawable_7f020039 = 2130837561;
        public static int drawable_7f02003a = 2130837562;
        public static int drawable_7f02003b = 2130837563;
        public static int drawable_7f02003c = 2130837564;
        public static int drawable_7f02003d = 2130837565;
        public static int drawable_7f02003e = 2130837566;
        public static int drawable_7f02003f = 2130837567;
        public static int drawable_7f020040 = 2130837568;
        public static int drawable_7f020041 = 2130837569;
        public static int drawable_7f020042 = 2130837570;
        public static int drawable_7f020043 = 2130837571;
        public static int drawable_7f020044 = 2130837572;
        public static int drawable_7f020045 = 2130837573;
        public static int drawable_7f020046 = 2130837574;
        public static int drawable_7f020047 = 2130837575;
        public static int drawable_7f020048 = 2130837576;
        public static int drawable_7f020049 = 2130837577;
        public static int drawable_7f02004a = 2130837578;
        public static int drawable_7f02004b = 2130837579;
        public static int drawable_7f02004c = 2130837580;
        public static int drawable_7f02004d = 2130837581;
        public static int drawable_7f02004e = 2130837582;
        public static int drawable_7f02004f = 2130837583;
        public static int drawable_7f020050 = 2130837584;
        public static int drawable_7f020051 = 2130837585;
        public static int drawable_7f020052 = 2130837586;
        public static int drawable_7f020053 = 2130837587;
        public static int drawable_7f020054 = 2130837588;
        public static int drawable_7f020055 = 2130837589;
        public static int drawable_7f020056 = 2130837590;
        public static int drawable_7f020057 = 2130837591;
        public static int drawable_7f020058 = 2130837592;
        /**
         * To find a drawable field from a logged decimal value, subtract 2130837504 and write the
         * rest in hex. For example, 2130837593 − 2130837504 = 89 = 0x59, which names
         * drawable_7f020059. A value below the base, or above 2130837833, matches no drawable
         * field.
         */
        public static int drawable_7f020059 = 2130837593;
        public static int drawable_7f02005a = 2130837594;
        public static int drawable_7f02005b = 2130837595;
        public static int drawable_7f02005c = 2130837596;
        public static int drawable_7f02005d = 2130837597;
        public static int drawable_7f02005e = 2130837598;
        public static int drawable_7f02005f = 2130837599;
        public static int drawable_7f020060 = 2130837600;
        public static int drawable_7f020061 = 2130837601;
        public static int drawable_7f020062 = 2130837602;
        public static int drawable_7f020063 = 2130837603;
        public static int drawable_7f020064 = 2130837604;
        public static int drawable_7f020065 = 2130837605;
        public static int drawable_7f020066 = 2130837606;
        public static int drawable_7f020067 = 2130837607;
        public static int drawable_7f020068 = 2130837608;
        public static int drawable_7f020069 = 2130837609;
        public static int drawable_7f02006a = 2130837610;
        public static int drawable_7f02006b = 2130837611;
        public static int drawable_7f02006c = 2130837612;
        public static int drawable_7f02006d = 2130837613;
        public static int drawable_7f02006e = 2130837614;
        public static int drawable_7f02006f = 2130837615;
        public static int drawable_7f020070 = 2130837616;
        public static int drawable_7f020071 = 2130837617;
        public static int drawable_7f020072 = 2130837618;
        public static int drawable_7f020073 = 2130837619;
        public static int drawable_7f020074 = 2130837620;
        public static int drawable_7f020075 = 2130837621;
        public static int drawable_7f020076 = 2130837622;
        public static int drawable_7f020077 = 2130837623;
        public static int drawable_7f020078 = 2130837624;
        public static int drawable_7f020079 = 2130837625;
        public static int drawable_7f02007a = 2130837626;
        public static int drawable_7f02007b = 2130837627;
        public static int drawable_7f02007c = 2130837628;
        public static int drawable_7f02007d = 2130837629;
        public static int drawable_7f02007e = 2130837630;
        public static int drawable_7f02007f = 2130837631;
        public static int drawable_7f020080 = 2130837632;
        public static int drawable_7f020081 = 2130837633;
        public static int drawable_7f020082 = 2130837634;
        public static int drawable_7f020083 = 2130837635;
        public static int drawable_7f020084 = 2130837636;
        public static int drawable_7f020085 = 2130837637;
        public static int drawable_7f020086 = 2130837638;
        public static int drawable_7f020087 = 2130837639;
        public static int drawable_7f020088 = 2130837640;
        public static int drawable_7f020089 = 2130837641;
        public static int drawable_7f02008a = 2130837642;
        public static int drawable_7f02008b = 2130837643;
        public static int drawable_7f02008c = 2130837644;
        public static int drawable_7f02008d = 2130837645;
        public static int drawable_7f02008e = 2130837646;
        public static int drawable_7f02008f = 2130837647;
        public static int drawable_7f020090 = 2130837648;
        public static int drawable_7f020091 = 2130837649;
        public static int drawable_7f020092 = 2130837650;
        public static int drawable_7f020093 = 2130837651;
        public static int drawable_7f020094 = 2130837652;
        public static int drawable_7f020095 = 2130837653;
        public static int drawable_7f020096 = 2130837654;
        public static int drawable_7f020097 = 2130837655;
        public static int drawable_7f020098 = 2130837656;
        public static int drawable_7f020099 = 2130837657;
        public static int drawable_7f02009a = 2130837658;
        public static int drawable_7f02009b = 2130837659;
        public static int drawable_7f02009c = 2130837660;
        public static int drawable_7f02009d = 2130837661;
        public static int drawable_7f02009e = 2130837662;
        public static int drawable_7f02009f = 2130837663;
        /**
         * 0xa0 = 160, so this value is 2130837504 + 160 = 2130837664. The step from 0x9f on the
         * line above is still one in decimal, although two hex digits of the suffix change.
         */
        public static int drawable_7f0200a0 = 2130837664;
        public static int drawable_7f0200a1 = 2130837665;
        public static int drawable_7f0200a2 = 2130837666;
        public static int drawable_7f0200a3 = 2130837667;
        public static int drawable_7f0200a4 = 2130837668;
        public static int drawable_7f0200a5 = 2130837669;
        public static int drawable_7f0200a6 = 2130837670;
        public static int drawable_7f0200a7 = 2130837671;
        public static int drawable_7f0200a8 = 2130837672;
        public static int drawable_7f0200a9 = 2130837673;
        public static int drawable_7f0200aa = 2130837674;
        public static int drawable_7f0200ab = 2130837675;
        public static int drawable_7f0200ac = 2130837676;
        public static int drawable_7f0200ad = 2130837677;
        public static int drawable_7f0200ae = 2130837678;
        public static int drawable_7f0200af = 2130837679;
        public static int drawable_7f0200b0 = 2130837680;
        public static int drawable_7f0200b1 = 2130837681;
        public static int drawable_7f0200b2 = 2130837682;
        public static int drawable_7f0200b3 = 2130837683;
        public static int drawable_7f0200b4 = 2130837684;
        public static int drawable_7f0200b5 = 2130837685;
        public static int drawable_7f0200b6 = 2130837686;
        public static int drawable_7f0200b7 = 2130837687;
        public static int drawable_7f0200b8 = 2130837688;
        public static int drawable_7f0200b9 = 2130837689;
        public static int drawable_7f0200ba = 2130837690;
        public static int drawable_7f0200bb = 2130837691;
        public static int drawable_7f0200bc = 2130837692;
        public static int drawable_7f0200bd = 2130837693;
        public static int drawable_7f0200be = 2130837694;
        public static int drawable_7f0200bf = 2130837695;
        public static int drawable_7f0200c0 = 2130837696;
        public static int drawable_7f0200c1 = 2130837697;
        public static int drawable_7f0200c2 = 2130837698;
        public static int drawable_7f0200c3 = 2130837699;
        public static int drawable_7f0200c4 = 2130837700;
        public static int drawable_7f0200c5 = 2130837701;
        public static int drawable_7f0200c6 = 2130837702;
        public static int drawable_7f0200c7 = 2130837703;
        public static int drawable_7f0200c8 = 2130837704;
        public static int drawable_7f0200c9 = 2130837705;
        public static int drawable_7f0200ca = 2130837706;
        public static int drawable_7f0200cb = 2130837707;
        public static int drawable_7f0200cc = 2130837708;
        public static int drawable_7f0200cd = 2130837709;
        public static int drawable_7f0200ce = 2130837710;
        public static int drawable_7f0200cf = 2130837711;
        public static int drawable_7f0200d0 = 2130837712;
        public static int drawable_7f0200d1 = 2130837713;
        public static int drawable_7f0200d2 = 2130837714;
        public static int drawable_7f0200d3 = 2130837715;
        public static int drawable_7f0200d4 = 2130837716;
        public static int drawable_7f0200d5 = 2130837717;
        public static int drawable_7f0200d6 = 2130837718;
        public static int drawable_7f0200d7 = 2130837719;
        public static int drawable_7f0200d8 = 2130837720;
        public static int drawable_7f0200d9 = 2130837721;
        public static int drawable_7f0200da = 2130837722;
        public static int drawable_7f0200db = 2130837723;
        public static int drawable_7f0200dc = 2130837724;
        public static int drawable_7f0200dd = 2130837725;
        public static int drawable_7f0200de = 2130837726;
        public static int drawable_7f0200df = 2130837727;
        public static int drawable_7f0200e0 = 2130837728;
        public static int drawable_7f0200e1 = 2130837729;
        public static int drawable_7f0200e2 = 2130837730;
        public static int drawable_7f0200e3 = 2130837731;
        public static int drawable_7f0200e4 = 2130837732;
        public static int drawable_7f0200e5 = 2130837733;
        public static int drawable_7f0200e6 = 2130837734;
        public static int drawable_7f0200e7 = 2130837735;
        public static int drawable_7f0200e8 = 2130837736;
        public static int drawable_7f0200e9 = 2130837737;
        public static int drawable_7f0200ea = 2130837738;
        public static int drawable_7f0200eb = 2130837739;
        public static int drawable_7f0200ec = 2130837740;
        public static int drawable_7f0200ed = 2130837741;
        public static int drawable_7f0200ee = 2130837742;
        public static int drawable_7f0200ef = 2130837743;
        public static int drawable_7f0200f0 = 2130837744;
        public static int drawable_7f0200f1 = 2130837745;
        public static int drawable_7f0200f2 = 2130837746;
        public static int drawable_7f0200f3 = 2130837747;
        public static int drawable_7f0200f4 = 2130837748;
        public static int drawable_7f0200f5 = 2130837749;
        public static int drawable_7f0200f6 = 2130837750;
        public static int drawable_7f0200f7 = 2130837751;
        public static int drawable_7f0200f8 = 2130837752;
        public static int drawable_7f0200f9 = 2130837753;
        public static int drawable_7f0200fa = 2130837754;
        public static int drawable_7f0200fb = 2130837755;
        public static int drawable_7f0200fc = 2130837756;
        public static int drawable_7f0200fd = 2130837757;
        public static int drawable_7f0200fe = 2130837758;
        /**
         * Here the index passes from two to three hex digits: 0xff = 255 gives 2130837759, and
         * 0x100 = 256 on the next line gives 2130837760. The index fills the whole low 16 bits,
         * not just the low byte, so nothing spills into the 0x02 byte until an index would exceed
         * 0xffff.
         */
        public static int drawable_7f0200ff = 2130837759;
        public static int drawable_7f020100 = 2130837760;
        public static int drawable_7f020101 = 2130837761;
        public static int drawable_7f020102 = 2130837762;
        public static int drawable_7f020103 = 2130837763;
        public static int drawable_7f020104 = 2130837764;
        public static int drawable_7f020105 = 2130837765;
        public static int drawable_7f020106 = 2130837766;
        public static int drawable_7f020107 = 2130837767;
        public static int drawable_7f020108 = 2130837768;
        public static int drawable_7f020109 = 2130837769;
        public static int drawable_7f02010a = 2130837770;
        public static int drawable_7f02010b = 2130837771;
        public static int drawable_7f02010c = 2130837772;
        public static int drawable_7f02010d = 2130837773;
        public static int drawable_7f02010e = 2130837774;
        public static int drawable_7f02010f = 2130837775;
        public static int drawable_7f020110 = 2130837776;
        public static int drawable_7f020111 = 2130837777;
        public static int drawable_7f020112 = 2130837778;
        public static int drawable_7f020113 = 2130837779;
        public static int drawable_7f020114 = 2130837780;
        public static int drawable_7f020115 = 2130837781;
        public static int drawable_7f020116 = 2130837782;
        public static int drawable_7f020117 = 2130837783;
        public static int drawable_7f020118 = 2130837784;
        public static int drawable_7f020119 = 2130837785;
        public static int drawable_7f02011a = 2130837786;
        public static int drawable_7f02011b = 2130837787;
        public static int drawable_7f02011c = 2130837788;
        public static int drawable_7f02011d = 2130837789;
        public static int drawable_7f02011e = 2130837790;
        public static int drawable_7f02011f = 2130837791;
        public static int drawable_7f020120 = 2130837792;
        public static int drawable_7f020121 = 2130837793;
        public static int drawable_7f020122 = 2130837794;
        public static int drawable_7f020123 = 2130837795;
        public static int drawable_7f020124 = 2130837796;
        public static int drawable_7f020125 = 2130837797;
        public static int drawable_7f020126 = 2130837798;
        public static int drawable_7f020127 = 2130837799;
        public static int drawable_7f020128 = 2130837800;
        public static int drawable_7f020129 = 2130837801;
        public static int drawable_7f02012a = 2130837802;
        public static int drawable_7f02012b = 2130837803;
        public static int drawable_7f02012c = 2130837804;
        public static int drawable_7f02012d = 2130837805;
        public static int drawable_7f02012e = 2130837806;
        public static int drawable_7f02012f = 2130837807;
        public static int drawable_7f020130 = 2130837808;
        public static int drawable_7f020131 = 2130837809;
        public static int drawable_7f020132 = 2130837810;
        public static int drawable_7f020133 = 2130837811;
        public static int drawable_7f020134 = 2130837812;
        public static int drawable_7f020135 = 2130837813;
        public static int drawable_7f020136 = 2130837814;
        public static int drawable_7f020137 = 2130837815;
        public static int drawable_7f020138 = 2130837816;
        public static int drawable_7f020139 = 2130837817;
        public static int drawable_7f02013a = 2130837818;
        public static int drawable_7f02013b = 2130837819;
        public static int drawable_7f02013c = 2130837820;
        public static int drawable_7f02013d = 2130837821;
        public static int drawable_7f02013e = 2130837822;
        public static int drawable_7f02013f = 2130837823;
        public static int drawable_7f020140 = 2130837824;
        public static int drawable_7f020141 = 2130837825;
        public static int drawable_7f020142 = 2130837826;
        public static int drawable_7f020143 = 2130837827;
        public static int drawable_7f020144 = 2130837828;
        public static int drawable_7f020145 = 2130837829;
        public static int drawable_7f020146 = 2130837830;
        public static int drawable_7f020147 = 2130837831;
        public static int drawable_7f020148 = 2130837832;
        /**
         * This is the last and highest drawable entry. Its index is 0x149 = 329, so its value is
         * 2130837504 + 329 = 2130837833, and the class holds 330 fields for indexes 0 through 329
         * with no gaps. The next free index is 0x14a, which would be 2130837834. No other class
         * can hold that value, since each class has its own second byte.
         */
        public static int drawable_7f020149 = 2130837833;
     }

    /**
     * 颜色的ID
     *
     */
    public static final class ColorIds {
        /**
         * Unlike the drawables, color entries are declared out of index order, but each value
         * still equals its suffix read as hex. The base is 0x7f050000 = 2130706432 + 5 × 65536 =
         * 2131034112, so color_7f05001e = 2131034112 + 30 = 2131034142. Each initializer is a
         * plain literal that refers to no other field, so the order of these lines has no effect
         * on any value.
         */
        public static int color_7f05001e = 2131034142;
        public static int color_7f05001f = 2131034143;
        public static int color_7f05001c = 2131034140;
        public static int color_7f050001 = 2131034113;
        /**
         * The index-zero color entry equals the class base, 2131034112, and it is fifth in
         * declaration order. Subtracting this base from any color value gives its index:
         * 2131034123 − 2131034112 = 11 = 0x0b, which is color_7f05000b two lines down.
         */
        public static int color_7f050000 = 2131034112;
        public static int color_7f050004 = 2131034116;
        public static int color_7f05000b = 2131034123;
        public static int color_7f050014 = 2131034132;
        public static int color_7f05000c = 2131034124;
        public static int color_7f05000d = 2131034125;
        public static int color_7f050003 = 2131034115;
        public static int color_7f050002 = 2131034114;
        /**
         * 0x22 = 34 gives 2131034146. Only one color index is higher: 0x23 = 35, at 2131034147.
         * The 36 color fields fill indexes 0 through 35 once each, so the next free color index is
         * 0x24, or 2131034148.
         */
        public static int color_7f050022 = 2131034146;
        public static int color_7f050013 = 2131034131;
        public static int color_7f050018 = 2131034136;
        public static int color_7f050019 = 2131034137;
        public static int color_7f05001a = 2131034138;
        public static int color_7f05001b = 2131034139;
        public static int color_7f05001d = 2131034141;
        public static int color_7f050020 = 2131034144;
        public static int color_7f050016 = 2131034134;
        public static int color_7f05000e = 2131034126;
        public static int color_7f050011 = 2131034129;
        public static int color_7f050007 = 2131034119;
        public static int color_7f050008 = 2131034120;
        public static int color_7f050005 = 2131034117;
        public static int color_7f050006 = 2131034118;
        public static int color_7f05000f = 2131034127;
        public static int color_7f05000a = 2131034122;
        public static int color_7f050023 = 2131034147;
        public static int color_7f050017 = 2131034135;
        public static int color_7f050009 = 2131034121;
        public static int color_7f050021 = 2131034145;
        public static int color_7f050012 = 2131034130;
        public static int color_7f050015 = 2131034133;
        /**
         * This is the final color line: index 0x10 = 16, value 2131034128. The color base lies
         * 196608 above the drawable base. That is three times 65536, which matches the step in the
         * second byte from 0x02 to 0x05.
         */
        public static int color_7f050010 = 2131034128;
     }

    /**
     * 字符串的ID
     *
     */
    public static final class StringIds {
        /**
         * Strings follow the color pattern: they are out of index order, and each value equals its
         * suffix in hex. The base is 0x7f070000 = 2130706432 + 7 × 65536 = 2131165184, so
         * string_7f070004 = 2131165184 + 4 = 2131165188.
         */
        public static int string_7f070004 = 2131165188;
        public static int string_7f07003b = 2131165243;
        /**
         * 0xec = 236 gives 2131165184 + 236 = 2131165420. Letter digits in the suffix are
         * lowercase, so a text search for this entry by hex must use 7f0700ec and not the
         * uppercase form.
         */
        public static int string_7f0700ec = 2131165420;
        public static int string_7f070039 = 2131165241;
        public static int string_7f0700c5 = 2131165381;
        public static int string_7f0700af = 2131165359;
        public static int string_7f0700ae = 2131165358;
        public static int string_7f0700f2 = 2131165426;
        public static int string_7f070099 = 2131165337;
        public static int string_7f0700bd = 2131165373;
        public static int string_7f07001e = 2131165214;
        public static int string_7f07001c = 2131165212;
        public static int string_7f0700c8 = 2131165384;
        public static int string_7f0700ca = 2131165386;
        public static int string_7f0700cc = 2131165388;
        public static int string_7f070018 = 2131165208;
        public static int string_7f070073 = 2131165299;
        public static int string_7f070072 = 2131165298;
        public static int string_7f0700ea = 2131165418;
        public static int string_7f070065 = 2131165285;
        public static int string_7f0700d9 = 2131165401;
        public static int string_7f0700b8 = 2131165368;
        public static int string_7f07001b = 2131165211;
        public static int string_7f0700dc = 2131165404;
        public static int string_7f0700db = 2131165403;
        /**
         * 0x80 = 128 gives 2131165312. The string fields are not sorted by name or by value, so an
         * index can only be found by searching for its name, not by its position in the list.
         */
        public static int string_7f070080 = 2131165312;
        public static int string_7f070021 = 2131165217;
        public static int string_7f07004b = 2131165259;
        public static int string_7f0700eb = 2131165419;
        /**
         * This is the highest string index: 0xf5 = 245, value 2131165429. The 246 string fields
         * cover indexes 0 through 245 once each, so the highest index plus one gives the field
         * count: 245 + 1 = 246.
         */
        public static int string_7f0700f5 = 2131165429;
        public static int string_7f070084 = 2131165316;
        public static int string_7f070087 = 2131165319;
        public static int string_7f070025 = 2131165221;
        public static int string_7f070026 = 2131165222;
        public static int string_7f070059 = 2131165273;
        public static int string_7f070020 = 2131165216;
        public static int string_7f07007b = 2131165307;
        public static int string_7f070027 = 2131165223;
        public static int string_7f07005a = 2131165274;
        public static int string_7f07007c = 2131165308;
        public static int string_7f070028 = 2131165224;
        public static int string_7f0700d7 = 2131165399;
        public static int string_7f0700e1 = 2131165409;
        public static int string_7f0700da = 2131165402;
        public static int string_7f0700e0 = 2131165408;
        public static int string_7f0700df = 2131165407;
        public static int string_7f0700b6 = 2131165366;
        public static int string_7f070098 = 2131165336;
        public static int string_7f070003 = 2131165187;
        public static int string_7f07009d = 2131165341;
        public static int string_7f0700d0 = 2131165392;
        public static int string_7f0700c7 = 2131165383;
        public static int string_7f0700c9 = 2131165385;
        public static int string_7f0700d8 = 2131165400;
        public static int string_7f0700cb = 2131165387;
        public static int string_7f070083 = 2131165315;
        /**
         * A reverse lookup for strings works the same way: 2131165282 − 2131165184 = 98, which is
         * 0x62 in hex, so the value belongs to string_7f070062 on this line.
         */
        public static int string_7f070062 = 2131165282;
        public static int string_7f0700e6 = 2131165414;
        public static int string_7f0700e2 = 2131165410;
        public static int string_7f07009c = 2131165340;
        public static int string_7f070037 = 2131165239;
        public static int string_7f07004c = 2131165260;
        public static int string_7f07004d = 2131165261;
        public static int string_7f070010 = 2131165200;
        public static int string_7f0700a6 = 2131165350;
        public static int string_7f07006a = 2131165290;
        public static int string_7f070048 = 2131165256;
        public static int string_7f070049 = 2131165257;
        public static int string_7f07000b = 2131165195;
        public static int string_7f070046 = 2131165254;
        public static int string_7f070047 = 2131165255;
        public static int string_7f070054 = 2131165268;
        public static int string_7f070007 = 2131165191;
        public static int string_7f070008 = 2131165192;
        public static int string_7f070053 = 2131165267;
        public static int string_7f0700b7 = 2131165367;
        public static int string_7f070014 = 2131165204;
        public static int string_7f070038 = 2131165240;
        public static int string_7f0700cd = 2131165389;
        public static int string_7f070089 = 2131165321;
        public static int string_7f0700de = 2131165406;
        public static int string_7f07008a = 2131165322;
        public static int string_7f07001f = 2131165215;
        public static int string_7f0700dd = 2131165405;
        public static int string_7f0700e3 = 2131165411;
        public static int string_7f0700b4 = 2131165364;
        public static int string_7f070069 = 2131165289;
        public static int string_7f070015 = 2131165205;
        public static int string_7f0700b9 = 2131165369;
        public static int string_7f070070 = 2131165296;
        public static int string_7f070071 = 2131165297;
        public static int string_7f0700bb = 2131165371;
        public static int string_7f07006f = 2131165295;
        public static int string_7f0700d5 = 2131165397;
        public static int string_7f07004e = 2131165262;
        public static int string_7f070051 = 2131165265;
        public static int string_7f07006d = 2131165293;
        public static int string_7f07006e = 2131165294;
        public static int string_7f070074 = 2131165300;
        public static int string_7f070019 = 2131165209;
        public static int string_7f070066 = 2131165286;
        public static int string_7f07006c = 2131165292;
        public static int string_7f07001a = 2131165210;
        /**
         * The index-zero string entry equals the base, 2131165184, and is declared about a hundred
         * lines into the class. Any value below this base or above 2131165429 is not defined in
         * StringIds.
         */
        public static int string_7f070000 = 2131165184;
        public static int string_7f070057 = 2131165271;
        public static int string_7f070001 = 2131165185;
        public static int string_7f07008d = 2131165325;
        public static int string_7f070095 = 2131165333;
        public static int string_7f070034 = 2131165236;
        public static int string_7f070085 = 2131165317;
        public static int string_7f070036 = 2131165238;
        public static int string_7f0700f4 = 2131165428;
        public static int string_7f0700ee = 2131165422;
        public static int string_7f070009 = 2131165193;
        public static int string_7f07004a = 2131165258;
        public static int string_7f0700a9 = 2131165353;
        public static int string_7f0700ed = 2131165421;
        public static int string_7f070002 = 2131165186;
        public static int string_7f070035 = 2131165237;
        public static int string_7f07006b = 2131165291;
        public static int string_7f0700d1 = 2131165393;
        public static int string_7f0700d3 = 2131165395;
        public static int string_7f0700d6 = 2131165398;
        public static int string_7f0700d4 = 2131165396;
        public static int string_7f0700ab = 2131165355;
        public static int string_7f0700d2 = 2131165394;
        public static int string_7f070058 = 2131165272;
        public static int string_7f0700be = 2131165374;
        public static int string_7f0700bf = 2131165375;
        public static int string_7f070092 = 2131165330;
        public static int string_7f0700b2 = 2131165362;
        public static int string_7f0700aa = 2131165354;
        public static int string_7f0700b1 = 2131165361;
        public static int string_7f0700b0 = 2131165360;
        public static int string_7f07008c = 2131165324;
        public static int string_7f070068 = 2131165288;
        public static int string_7f0700ce = 2131165390;
        public static int string_7f070067 = 2131165287;
        public static int string_7f070091 = 2131165329;
        public static int string_7f070012 = 2131165202;
        public static int string_7f070011 = 2131165201;
        public static int string_7f070097 = 2131165335;
        public static int string_7f07003d = 2131165245;
        public static int string_7f0700a8 = 2131165352;
        public static int string_7f070088 = 2131165320;
        public static int string_7f070063 = 2131165283;
        public static int string_7f070024 = 2131165220;
        public static int string_7f070023 = 2131165219;
        public static int string_7f070006 = 2131165190;
        public static int string_7f07001d = 2131165213;
        public static int string_7f070013 = 2131165203;
        public static int string_7f070016 = 2131165206;
        public static int string_7f0700a2 = 2131165346;
        public static int string_7f0700ef = 2131165423;
        public static int string_7f0700a7 = 2131165351;
        public static int string_7f0700a0 = 2131165344;
        public static int string_7f0700a1 = 2131165345;
        public static int string_7f0700a3 = 2131165347;
        public static int string_7f07009f = 2131165343;
        public static int string_7f0700ad = 2131165357;
        public static int string_7f070064 = 2131165284;
        public static int string_7f07007d = 2131165309;
        public static int string_7f070052 = 2131165266;
        public static int string_7f0700e8 = 2131165416;
        public static int string_7f0700c6 = 2131165382;
        public static int string_7f07003c = 2131165244;
        public static int string_7f0700e9 = 2131165417;
        public static int string_7f07009b = 2131165339;
        public static int string_7f07009a = 2131165338;
        public static int string_7f070050 = 2131165264;
        public static int string_7f0700b3 = 2131165363;
        public static int string_7f07003e = 2131165246;
        public static int string_7f07000c = 2131165196;
        public static int string_7f07000e = 2131165198;
        public static int string_7f07000f = 2131165199;
        public static int string_7f07003f = 2131165247;
        public static int string_7f07000d = 2131165197;
        public static int string_7f0700b5 = 2131165365;
        public static int string_7f0700f1 = 2131165425;
        /**
         * Entries 0x32 down to 0x2f are declared here in falling order: 2131165234, 2131165233,
         * 2131165232, 2131165231. The list is therefore sorted in neither direction, even across
         * short runs.
         */
        public static int string_7f070032 = 2131165234;
        public static int string_7f070031 = 2131165233;
        public static int string_7f070030 = 2131165232;
        public static int string_7f07002f = 2131165231;
        public static int string_7f07005f = 2131165279;
        public static int string_7f070060 = 2131165280;
        public static int string_7f07005e = 2131165278;
        public static int string_7f070061 = 2131165281;
        public static int string_7f07005b = 2131165275;
        public static int string_7f070093 = 2131165331;
        public static int string_7f07009e = 2131165342;
        public static int string_7f0700f0 = 2131165424;
        public static int string_7f0700cf = 2131165391;
        public static int string_7f0700f3 = 2131165427;
        public static int string_7f07003a = 2131165242;
        public static int string_7f070076 = 2131165302;
        public static int string_7f070075 = 2131165301;
        public static int string_7f07007a = 2131165306;
        public static int string_7f070077 = 2131165303;
        public static int string_7f070078 = 2131165304;
        public static int string_7f070082 = 2131165314;
        public static int string_7f070079 = 2131165305;
        public static int string_7f070081 = 2131165313;
        public static int string_7f07007e = 2131165310;
        public static int string_7f07007f = 2131165311;
        public static int string_7f070022 = 2131165218;
        public static int string_7f0700c4 = 2131165380;
        public static int string_7f07002e = 2131165230;
        public static int string_7f07002d = 2131165229;
        public static int string_7f07002a = 2131165226;
        public static int string_7f070029 = 2131165225;
        public static int string_7f07002c = 2131165228;
        public static int string_7f07002b = 2131165227;
        public static int string_7f07000a = 2131165194;
        public static int string_7f0700ac = 2131165356;
        public static int string_7f0700c0 = 2131165376;
        public static int string_7f0700c1 = 2131165377;
        public static int string_7f070086 = 2131165318;
        public static int string_7f070033 = 2131165235;
        public static int string_7f0700a5 = 2131165349;
        public static int string_7f0700a4 = 2131165348;
        public static int string_7f0700ba = 2131165370;
        public static int string_7f0700e7 = 2131165415;
        public static int string_7f070056 = 2131165270;
        public static int string_7f07005d = 2131165277;
        public static int string_7f07005c = 2131165276;
        public static int string_7f070055 = 2131165269;
        public static int string_7f0700e4 = 2131165412;
        public static int string_7f070040 = 2131165248;
        public static int string_7f070044 = 2131165252;
        public static int string_7f070045 = 2131165253;
        public static int string_7f070043 = 2131165251;
        public static int string_7f0700bc = 2131165372;
        public static int string_7f070041 = 2131165249;
        public static int string_7f070017 = 2131165207;
        public static int string_7f0700c2 = 2131165378;
        public static int string_7f0700c3 = 2131165379;
        public static int string_7f070090 = 2131165328;
        public static int string_7f07008f = 2131165327;
        public static int string_7f07008e = 2131165326;
        public static int string_7f070042 = 2131165250;
        public static int string_7f0700e5 = 2131165413;
        public static int string_7f070096 = 2131165334;
        public static int string_7f070005 = 2131165189;
        public static int string_7f070094 = 2131165332;
        public static int string_7f07008b = 2131165323;
        /**
         * This is the last string line: index 0x4f = 79, value 2131165263. The strings occupy
         * 2131165184 through 2131165429. That range begins two 65536 steps above the color base
         * and ends below the array base 2131230720, so string values can never equal color or
         * array values.
         */
        public static int string_7f07004f = 2131165263;
     }

    /**
     * Layout 的ID
     *
     */
    public static final class LayoutIds {
        /**
         * Like the drawables, layouts are declared in index order. The base is 0x7f030000 =
         * 2130706432 + 3 × 65536 = 2130903040, which is 65536 above the drawable base. Each line
         * adds one, so layout_7f03000a is 2130903040 + 10 = 2130903050.
         */
        public static int layout_7f030000 = 2130903040;
        public static int layout_7f030001 = 2130903041;
        public static int layout_7f030002 = 2130903042;
        public static int layout_7f030003 = 2130903043;
        public static int layout_7f030004 = 2130903044;
        public static int layout_7f030005 = 2130903045;
        public static int layout_7f030006 = 2130903046;
        public static int layout_7f030007 = 2130903047;
        public static int layout_7f030008 = 2130903048;
        public static int layout_7f030009 = 2130903049;
        public static int layout_7f03000a = 2130903050;
        public static int layout_7f03000b = 2130903051;
        public static int layout_7f03000c = 2130903052;
        public static int layout_7f03000d = 2130903053;
        public static int layout_7f03000e = 2130903054;
        public static int layout_7f03000f = 2130903055;
        public static int layout_7f030010 = 2130903056;
        public static int layout_7f030011 = 2130903057;
        public static int layout_7f030012 = 2130903058;
        public static int layout_7f030013 = 2130903059;
        public static int layout_7f030014 = 2130903060;
        public static int layout_7f030015 = 2130903061;
        public static int layout_7f030016 = 2130903062;
        public static int layout_7f030017 = 2130903063;
        public static int layout_7f030018 = 2130903064;
        public static int layout_7f030019 = 2130903065;
        public static int layout_7f03001a = 2130903066;
        public static int layout_7f03001b = 2130903067;
        public static int layout_7f03001c = 2130903068;
        public static int layout_7f03001d = 2130903069;
        public static int layout_7f03001e = 2130903070;
        public static int layout_7f03001f = 2130903071;
        public static int layout_7f030020 = 2130903072;
        public static int layout_7f030021 = 2130903073;
        public static int layout_7f030022 = 2130903074;
        public static int layout_7f030023 = 2130903075;
        public static int layout_7f030024 = 2130903076;
        public static int layout_7f030025 = 2130903077;
        public static int layout_7f030026 = 2130903078;
        public static int layout_7f030027 = 2130903079;
        public static int layout_7f030028 = 2130903080;
        public static int layout_7f030029 = 2130903081;
        public static int layout_7f03002a = 2130903082;
        public static int layout_7f03002b = 2130903083;
        public static int layout_7f03002c = 2130903084;
        public static int layout_7f03002d = 2130903085;
        public static int layout_7f03002e = 2130903086;
        public static int layout_7f03002f = 2130903087;
        public static int layout_7f030030 = 2130903088;
        public static int layout_7f030031 = 2130903089;
        public static int layout_7f030032 = 2130903090;
        public static int layout_7f030033 = 2130903091;
        public static int layout_7f030034 = 2130903092;
        public static int layout_7f030035 = 2130903093;
        public static int layout_7f030036 = 2130903094;
        public static int layout_7f030037 = 2130903095;
        public static int layout_7f030038 = 2130903096;
        public static int layout_7f030039 = 2130903097;
        public static int layout_7f03003a = 2130903098;
        public static int layout_7f03003b = 2130903099;
        public static int layout_7f03003c = 2130903100;
        public static int layout_7f03003d = 2130903101;
        public static int layout_7f03003e = 2130903102;
        public static int layout_7f03003f = 2130903103;
        public static int layout_7f030040 = 2130903104;
        public static int layout_7f030041 = 2130903105;
        public static int layout_7f030042 = 2130903106;
        public static int layout_7f030043 = 2130903107;
        public static int layout_7f030044 = 2130903108;
        public static int layout_7f030045 = 2130903109;
        public static int layout_7f030046 = 2130903110;
        public static int layout_7f030047 = 2130903111;
        public static int layout_7f030048 = 2130903112;
        public static int layout_7f030049 = 2130903113;
        public static int layout_7f03004a = 2130903114;
        public static int layout_7f03004b = 2130903115;
        public static int layout_7f03004c = 2130903116;
        public static int layout_7f03004d = 2130903117;
        public static int layout_7f03004e = 2130903118;
        public static int layout_7f03004f = 2130903119;
        public static int layout_7f030050 = 2130903120;
        public static int layout_7f030051 = 2130903121;
        public static int layout_7f030052 = 2130903122;
        public static int layout_7f030053 = 2130903123;
        public static int layout_7f030054 = 2130903124;
        /**
         * This is the last layout entry: 0x55 = 85, value 2130903125, giving 86 layout fields for
         * indexes 0 through 85. The next class base above it is the anim base, 2130968576, which
         * leaves 65451 values in between that no field uses.
         */
        public static int layout_7f030055 = 2130903125;
     }

    /**
     * 视图控件的ID
     * 
     */
    public static final class ViewIds {
        /**
         * View ids are declared out of order, and their names use the prefix id_. The base is
         * 0x7f0a0000 = 2130706432 + 10 × 65536 = 2131361792, so id_7f0a0064 = 2131361792 + 100 =
         * 2131361892. Because every suffix begins with 7f, Integer.parseInt on the eight suffix
         * digits with radix 16 returns the value without overflowing an int.
         */
        public static int id_7f0a0064 = 2131361892;
        public static int id_7f0a001b = 2131361819;
        public static int id_7f0a0031 = 2131361841;
        public static int id_7f0a003a = 2131361850;
        /**
         * 0x106 = 262 gives 2131362054. The name still shows eight hex digits, with the index
         * taking three of the last four. Reading the whole suffix, 0x7f0a0106, as one hex number
         * gives the value directly, with no need to split it into parts.
         */
        public static int id_7f0a0106 = 2131362054;
        public static int id_7f0a001c = 2131361820;
        public static int id_7f0a0108 = 2131362056;
        public static int id_7f0a00e9 = 2131362025;
        public static int id_7f0a00aa = 2131361962;
        public static int id_7f0a00ab = 2131361963;
        public static int id_7f0a0013 = 2131361811;
        public static int id_7f0a0014 = 2131361812;
        public static int id_7f0a0018 = 2131361816;
        public static int id_7f0a00f3 = 2131362035;
        public static int id_7f0a0016 = 2131361814;
        public static int id_7f0a0015 = 2131361813;
        public static int id_7f0a0028 = 2131361832;
        public static int id_7f0a0042 = 2131361858;
        public static int id_7f0a000a = 2131361802;
        public static int id_7f0a0006 = 2131361798;
        public static int id_7f0a0008 = 2131361800;
        public static int id_7f0a000d = 2131361805;
        public static int id_7f0a000b = 2131361803;
        public static int id_7f0a0009 = 2131361801;
        public static int id_7f0a0007 = 2131361799;
        public static int id_7f0a00e3 = 2131362019;
        public static int id_7f0a000e = 2131361806;
        public static int id_7f0a00e6 = 2131362022;
        public static int id_7f0a0019 = 2131361817;
        /**
         * 0x10e = 270 gives 2131361792 + 270 = 2131362062. Neighbouring lines jump between
         * unrelated indexes, for example 0x19 just above, so adjacent fields here say nothing
         * about adjacent values.
         */
        public static int id_7f0a010e = 2131362062;
        public static int id_7f0a006e = 2131361902;
        public static int id_7f0a0057 = 2131361879;
        public static int id_7f0a001e = 2131361822;
        public static int id_7f0a001d = 2131361821;
        public static int id_7f0a0030 = 2131361840;
        public static int id_7f0a0089 = 2131361929;
        public static int id_7f0a0090 = 2131361936;
        public static int id_7f0a008c = 2131361932;
        public static int id_7f0a0001 = 2131361793;
        public static int id_7f0a00b7 = 2131361975;
        public static int id_7f0a00b8 = 2131361976;
        public static int id_7f0a0086 = 2131361926;
        public static int id_7f0a00cb = 2131361995;
        public static int id_7f0a00cd = 2131361997;
        public static int id_7f0a00cc = 2131361996;
        public static int id_7f0a00ca = 2131361994;
        public static int id_7f0a004d = 2131361869;
        public static int id_7f0a0049 = 2131361865;
        public static int id_7f0a0024 = 2131361828;
        public static int id_7f0a0026 = 2131361830;
        public static int id_7f0a0046 = 2131361862;
        public static int id_7f0a0021 = 2131361825;
        public static int id_7f0a00be = 2131361982;
        public static int id_7f0a0022 = 2131361826;
        public static int id_7f0a00bf = 2131361983;
        public static int id_7f0a003e = 2131361854;
        public static int id_7f0a0027 = 2131361831;
        public static int id_7f0a0048 = 2131361864;
        public static int id_7f0a00b9 = 2131361977;
        /**
         * This is the highest view index: 0x124 = 292, value 2131362084. It is also the largest
         * value anywhere in ResourceIds. It is still below Integer.MAX_VALUE, 2147483647, so every
         * field in the class is a positive int. A suffix whose top byte were 0x80 or more would be
         * negative as a Java int.
         */
        public static int id_7f0a0124 = 2131362084;
        public static int id_7f0a0041 = 2131361857;
        public static int id_7f0a00b5 = 2131361973;
        public static int id_7f0a00b4 = 2131361972;
        public static int id_7f0a00b6 = 2131361974;
        public static int id_7f0a00a3 = 2131361955;
        public static int id_7f0a00b2 = 2131361970;
        public static int id_7f0a00b1 = 2131361969;
        public static int id_7f0a00b3 = 2131361971;
        public static int id_7f0a004f = 2131361871;
        public static int id_7f0a0033 = 2131361843;
        public static int id_7f0a00ad = 2131361965;
        public static int id_7f0a0038 = 2131361848;
        public static int id_7f0a0073 = 2131361907;
        public static int id_7f0a00d3 = 2131362003;
        public static int id_7f0a00bb = 2131361979;
        public static int id_7f0a0023 = 2131361827;
        public static int id_7f0a002a = 2131361834;
        public static int id_7f0a0025 = 2131361829;
        public static int id_7f0a002b = 2131361835;
        public static int id_7f0a0121 = 2131362081;
        public static int id_7f0a0034 = 2131361844;
        public static int id_7f0a005e = 2131361886;
        public static int id_7f0a0050 = 2131361872;
        public static int id_7f0a002f = 2131361839;
        public static int id_7f0a004a = 2131361866;
        public static int id_7f0a002c = 2131361836;
        public static int id_7f0a00f5 = 2131362037;
        public static int id_7f0a0052 = 2131361874;
        public static int id_7f0a0047 = 2131361863;
        public static int id_7f0a002d = 2131361837;
        public static int id_7f0a002e = 2131361838;
        public static int id_7f0a0074 = 2131361908;
        public static int id_7f0a0071 = 2131361905;
        public static int id_7f0a00f6 = 2131362038;
        public static int id_7f0a0054 = 2131361876;
        public static int id_7f0a011e = 2131362078;
        public static int id_7f0a011d = 2131362077;
        public static int id_7f0a011f = 2131362079;
        public static int id_7f0a003b = 2131361851;
        public static int id_7f0a004e = 2131361870;
        public static int id_7f0a00d6 = 2131362006;
        public static int id_7f0a0045 = 2131361861;
        public static int id_7f0a00d7 = 2131362007;
        public static int id_7f0a003f = 2131361855;
        public static int id_7f0a0072 = 2131361906;
        public static int id_7f0a001a = 2131361818;
        public static int id_7f0a0011 = 2131361809;
        public static int id_7f0a0010 = 2131361808;
        public static int id_7f0a0059 = 2131361881;
        public static int id_7f0a0075 = 2131361909;
        public static int id_7f0a009e = 2131361950;
        public static int id_7f0a0004 = 2131361796;
        public static int id_7f0a0005 = 2131361797;
        public static int id_7f0a0077 = 2131361911;
        public static int id_7f0a0076 = 2131361910;
        public static int id_7f0a0078 = 2131361912;
        public static int id_7f0a0096 = 2131361942;
        public static int id_7f0a008b = 2131361931;
        public static int id_7f0a007a = 2131361914;
        public static int id_7f0a0079 = 2131361913;
        public static int id_7f0a007c = 2131361916;
        public static int id_7f0a007d = 2131361917;
        public static int id_7f0a007f = 2131361919;
        public static int id_7f0a007b = 2131361915;
        public static int id_7f0a00a0 = 2131361952;
        public static int id_7f0a007e = 2131361918;
        public static int id_7f0a009f = 2131361951;
        /**
         * 0x119 = 281 gives 2131362073. Its neighbours 0x11a through 0x11f appear scattered in
         * other parts of this class, not next to it.
         */
        public static int id_7f0a0119 = 2131362073;
        public static int id_7f0a0081 = 2131361921;
        public static int id_7f0a008d = 2131361933;
        public static int id_7f0a009b = 2131361947;
        public static int id_7f0a0084 = 2131361924;
        public static int id_7f0a0085 = 2131361925;
        public static int id_7f0a0099 = 2131361945;
        public static int id_7f0a0097 = 2131361943;
        public static int id_7f0a0080 = 2131361920;
        public static int id_7f0a0092 = 2131361938;
        public static int id_7f0a0088 = 2131361928;
        public static int id_7f0a0044 = 2131361860;
        public static int id_7f0a00a6 = 2131361958;
        public static int id_7f0a004b = 2131361867;
        public static int id_7f0a00a5 = 2131361957;
        public static int id_7f0a0043 = 2131361859;
        public static int id_7f0a0040 = 2131361856;
        public static int id_7f0a00a4 = 2131361956;
        public static int id_7f0a00a8 = 2131361960;
        public static int id_7f0a00a7 = 2131361959;
        public static int id_7f0a004c = 2131361868;
        public static int id_7f0a00a9 = 2131361961;
        public static int id_7f0a00bc = 2131361980;
        public static int id_7f0a001f = 2131361823;
        public static int id_7f0a00ac = 2131361964;
        public static int id_7f0a00e4 = 2131362020;
        public static int id_7f0a00dc = 2131362012;
        public static int id_7f0a00fd = 2131362045;
        public static int id_7f0a0098 = 2131361944;
        public static int id_7f0a0051 = 2131361873;
        public static int id_7f0a00c0 = 2131361984;
        public static int id_7f0a00bd = 2131361981;
        public static int id_7f0a00ba = 2131361978;
        public static int id_7f0a00fc = 2131362044;
        public static int id_7f0a009c = 2131361948;
        public static int id_7f0a003c = 2131361852;
        public static int id_7f0a0037 = 2131361847;
        public static int id_7f0a0039 = 2131361849;
        public static int id_7f0a00fb = 2131362043;
        public static int id_7f0a0036 = 2131361846;
        public static int id_7f0a003d = 2131361853;
        public static int id_7f0a0035 = 2131361845;
        public static int id_7f0a00c1 = 2131361985;
        public static int id_7f0a0120 = 2131362080;
        public static int id_7f0a0122 = 2131362082;
        public static int id_7f0a00c2 = 2131361986;
        public static int id_7f0a00c3 = 2131361987;
        public static int id_7f0a0060 = 2131361888;
        public static int id_7f0a005a = 2131361882;
        public static int id_7f0a0053 = 2131361875;
        public static int id_7f0a0003 = 2131361795;
        public static int id_7f0a005f = 2131361887;
        public static int id_7f0a0061 = 2131361889;
        public static int id_7f0a00c9 = 2131361993;
        public static int id_7f0a00c4 = 2131361988;
        public static int id_7f0a00c5 = 2131361989;
        public static int id_7f0a00c8 = 2131361992;
        public static int id_7f0a00c7 = 2131361991;
        public static int id_7f0a00c6 = 2131361990;
        public static int id_7f0a00a2 = 2131361954;
        public static int id_7f0a0012 = 2131361810;
        public static int id_7f0a009a = 2131361946;
        public static int id_7f0a00e2 = 2131362018;
        public static int id_7f0a00df = 2131362015;
        public static int id_7f0a0112 = 2131362066;
        public static int id_7f0a00cf = 2131361999;
        public static int id_7f0a00d0 = 2131362000;
        public static int id_7f0a00db = 2131362011;
        public static int id_7f0a00da = 2131362010;
        public static int id_7f0a00d4 = 2131362004;
        public static int id_7f0a00d2 = 2131362002;
        public static int id_7f0a00d1 = 2131362001;
        public static int id_7f0a011b = 2131362075;
        public static int id_7f0a011a = 2131362074;
        public static int id_7f0a011c = 2131362076;
        public static int id_7f0a00d5 = 2131362005;
        public static int id_7f0a009d = 2131361949;
        public static int id_7f0a00ea = 2131362026;
        public static int id_7f0a00eb = 2131362027;
        public static int id_7f0a005b = 2131361883;
        public static int id_7f0a00ed = 2131362029;
        public static int id_7f0a00f1 = 2131362033;
        public static int id_7f0a00f2 = 2131362034;
        public static int id_7f0a00f0 = 2131362032;
        public static int id_7f0a00ee = 2131362030;
        public static int id_7f0a00af = 2131361967;
        public static int id_7f0a00ae = 2131361966;
        public static int id_7f0a00ef = 2131362031;
        public static int id_7f0a00b0 = 2131361968;
        public static int id_7f0a0102 = 2131362050;
        public static int id_7f0a00a1 = 2131361953;
        public static int id_7f0a0017 = 2131361815;
        public static int id_7f0a0070 = 2131361904;
        public static int id_7f0a00f8 = 2131362040;
        public static int id_7f0a00f7 = 2131362039;
        public static int id_7f0a00e7 = 2131362023;
        public static int id_7f0a00e5 = 2131362021;
        public static int id_7f0a0100 = 2131362048;
        public static int id_7f0a00fe = 2131362046;
        public static int id_7f0a0063 = 2131361891;
        public static int id_7f0a0101 = 2131362049;
        public static int id_7f0a000c = 2131361804;
        public static int id_7f0a00e1 = 2131362017;
        public static int id_7f0a00e0 = 2131362016;
        public static int id_7f0a0055 = 2131361877;
        public static int id_7f0a00ff = 2131362047;
        public static int id_7f0a0107 = 2131362055;
        public static int id_7f0a0058 = 2131361880;
        public static int id_7f0a0103 = 2131362051;
        public static int id_7f0a0056 = 2131361878;
        public static int id_7f0a0069 = 2131361897;
        public static int id_7f0a0110 = 2131362064;
        public static int id_7f0a010d = 2131362061;
        public static int id_7f0a0105 = 2131362053;
        public static int id_7f0a0066 = 2131361894;
        public static int id_7f0a00de = 2131362014;
        public static int id_7f0a010b = 2131362059;
        public static int id_7f0a0111 = 2131362065;
        public static int id_7f0a005d = 2131361885;
        public static int id_7f0a010a = 2131362058;
        public static int id_7f0a010f = 2131362063;
        public static int id_7f0a010c = 2131362060;
        public static int id_7f0a00e8 = 2131362024;
        public static int id_7f0a0109 = 2131362057;
        public static int id_7f0a0067 = 2131361895;
        public static int id_7f0a0068 = 2131361896;
        public static int id_7f0a0104 = 2131362052;
        public static int id_7f0a0093 = 2131361939;
        public static int id_7f0a0083 = 2131361923;
        public static int id_7f0a0094 = 2131361940;
        public static int id_7f0a0082 = 2131361922;
        public static int id_7f0a0091 = 2131361937;
        public static int id_7f0a008a = 2131361930;
        public static int id_7f0a0095 = 2131361941;
        public static int id_7f0a008f = 2131361935;
        public static int id_7f0a008e = 2131361934;
        public static int id_7f0a0117 = 2131362071;
        public static int id_7f0a000f = 2131361807;
        public static int id_7f0a00fa = 2131362042;
        public static int id_7f0a00f4 = 2131362036;
        public static int id_7f0a0115 = 2131362069;
        public static int id_7f0a0065 = 2131361893;
        public static int id_7f0a0116 = 2131362070;
        public static int id_7f0a006b = 2131361899;
        public static int id_7f0a0113 = 2131362067;
        /**
         * The index-zero view id equals the base, 2131361792. A reverse lookup works as in the
         * other classes: 2131361950 − 2131361792 = 158 = 0x9e, which is id_7f0a009e.
         */
        public static int id_7f0a0000 = 2131361792;
        public static int id_7f0a006f = 2131361903;
        public static int id_7f0a0123 = 2131362083;
        public static int id_7f0a006d = 2131361901;
        public static int id_7f0a0114 = 2131362068;
        public static int id_7f0a0002 = 2131361794;
        public static int id_7f0a006c = 2131361900;
        public static int id_7f0a005c = 2131361884;
        public static int id_7f0a00f9 = 2131362041;
        public static int id_7f0a006a = 2131361898;
        public static int id_7f0a0118 = 2131362072;
        public static int id_7f0a0062 = 2131361890;
        public static int id_7f0a0087 = 2131361927;
        public static int id_7f0a0020 = 2131361824;
        public static int id_7f0a00ec = 2131362028;
        public static int id_7f0a00d8 = 2131362008;
        public static int id_7f0a00d9 = 2131362009;
        public static int id_7f0a00dd = 2131362013;
        public static int id_7f0a00ce = 2131361998;
        public static int id_7f0a0032 = 2131361842;
        /**
         * This is the last view id line: index 0x29 = 41, value 2131361833. The 293 fields of this
         * class fill indexes 0 through 292 with no repeats and no gaps, so the next free view
         * index is 0x125, or 2131362085.
         */
        public static int id_7f0a0029 = 2131361833;
    }

    /**
     * 样式的ID
     *
     */
    public static final class StyleIds {
        /**
         * For styles the base is 0x7f090000 = 2130706432 + 9 × 65536 = 2131296256. Ten fields
         * cover indexes 0 through 9, declared in the order 0, 1, 4, 5, 8, 2, 3, 6, 7, 9.
         */
        public static int style_7f090000 = 2131296256;
        public static int style_7f090001 = 2131296257;
        public static int style_7f090004 = 2131296260;
        public static int style_7f090005 = 2131296261;
        /**
         * Index 8 gives 2131296256 + 8 = 2131296264, even though it is declared before indexes 2,
         * 3, 6 and 7.
         */
        public static int style_7f090008 = 2131296264;
        public static int style_7f090002 = 2131296258;
        public static int style_7f090003 = 2131296259;
        public static int style_7f090006 = 2131296262;
        public static int style_7f090007 = 2131296263;
        /**
         * This is the highest style index: 9, value 2131296265. The style base lies 65536 below
         * the view base, 2131361792, and 65536 above the array base, 2131230720. The three ranges
         * cannot meet unless one class grows past 65536 entries.
         */
        public static int style_7f090009 = 2131296265;
    }

    /**
     * 尺寸的ID
     *
     */
    public static final class DimenIds {
        /**
         * For dimens the base is 0x7f060000 = 2130706432 + 6 × 65536 = 2131099648, so
         * dimen_7f06000a = 2131099648 + 10 = 2131099658. Indexes 0 through 5 come last in the
         * class, after all the higher ones.
         */
        public static int dimen_7f06000a = 2131099658;
        public static int dimen_7f060009 = 2131099657;
        public static int dimen_7f06000b = 2131099659;
        public static int dimen_7f06000c = 2131099660;
        /**
         * This is the highest dimen index: 0x12 = 18, value 2131099666. The 19 dimen fields hold
         * indexes 0 through 18 once each.
         */
        public static int dimen_7f060012 = 2131099666;
        public static int dimen_7f060006 = 2131099654;
        public static int dimen_7f060007 = 2131099655;
        public static int dimen_7f060008 = 2131099656;
        public static int dimen_7f06000e = 2131099662;
        public static int dimen_7f06000d = 2131099661;
        public static int dimen_7f06000f = 2131099663;
        public static int dimen_7f060010 = 2131099664;
        public static int dimen_7f060011 = 2131099665;
        /**
         * The index-zero dimen entry equals the base, 2131099648. The indexes from here through
         * 0x05 rise by one per line, up to 2131099653.
         */
        public static int dimen_7f060000 = 2131099648;
        public static int dimen_7f060001 = 2131099649;
        public static int dimen_7f060002 = 2131099650;
        public static int dimen_7f060003 = 2131099651;
        public static int dimen_7f060004 = 2131099652;
        public static int dimen_7f060005 = 2131099653;
    }

    /**
     * 属性的ID
     *
     */
    public static final class AttrIds {}

    /**
     * 数组的ID
     *
     */
    public static final class ArrayIds {
        /**
         * For arrays the base is 0x7f080000 = 2130706432 + 8 × 65536 = 2131230720. Four fields
         * cover indexes 0 through 3. AttrIds, declared just above, has no fields, so no value in
         * ResourceIds has a second byte of 0x00 or 0x01.
         */
        public static int array_7f080001 = 2131230721;
        public static int array_7f080002 = 2131230722;
        public static int array_7f080003 = 2131230723;
        /**
         * This entry is index zero and equals the array base itself, 2131230720, though it is
         * declared after indexes 1 through 3.
         */
        public static int array_7f080000 = 2131230720;
    }

    /**
     * 动画的ID
     *
     */
    public static final class AnimIds {
        /**
         * Anims are declared in index order. The base is 0x7f040000 = 2130706432 + 4 × 65536 =
         * 2130968576, and each line adds one, so the values run up to 2130968583.
         */
        public static int anim_7f040000 = 2130968576;
        public static int anim_7f040001 = 2130968577;
        public static int anim_7f040002 = 2130968578;
        /**
         * Index 3 gives 2130968576 + 3 = 2130968579. This class comes last in the source, but its
         * values fall between the layout range, which ends at 2130903125, and the color base,
         * 2131034112.
         */
        public static int anim_7f040003 = 2130968579;
        public static int anim_7f040004 = 2130968580;
        public static int anim_7f040005 = 2130968581;
        public static int anim_7f040006 = 2130968582;
        /**
         * This is the last anim entry: index 7, value 2130968583, making eight anim fields for
         * indexes 0 through 7. The order of the nested classes in the source has no bearing on
         * their values, which come only from each class's own second byte.
         */
        public static int anim_7f040007 = 2130968583;
    }
}
