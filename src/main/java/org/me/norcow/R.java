package org.me.norcow;

public final class R {
    public static final class anim {
        public static final int adulteat = 0x7f040000;
        public static final int adultidle = 0x7f040001;
        public static final int adultplay = 0x7f040002;
        public static final int adultsad = 0x7f040003;
        public static final int adultsleep = 0x7f040004;
        public static final int adulttap1 = 0x7f040005;
        public static final int adulttap2 = 0x7f040006;
        public static final int adultwork = 0x7f040007;
        public static final int babychill = 0x7f040008;
        public static final int babycry = 0x7f040009;
        public static final int babydiaper = 0x7f04000a;
        public static final int babyfeed = 0x7f04000b;
        public static final int babysleep = 0x7f04000c;
        public static final int babytap1 = 0x7f04000d;
        public static final int babytap2 = 0x7f04000e;
        public static final int childeat = 0x7f04000f;
        public static final int childidle = 0x7f040010;
        public static final int childplay = 0x7f040011;
        public static final int childsad = 0x7f040012;
        public static final int childsleep = 0x7f040013;
        public static final int childstudy = 0x7f040014;
        public static final int childtap1 = 0x7f040015;
        public static final int childtap2 = 0x7f040016;
        public static final int dead = 0x7f040017;
        public static final int eggchill = 0x7f040018;
        public static final int eggstill = 0x7f040019;
        public static final int eggtopoff = 0x7f04001a;
        public static final int hyperspace_jump = 0x7f04001b;
        public static final int oldeat = 0x7f04001c;
        public static final int oldidle = 0x7f04001d;
        public static final int oldplay = 0x7f04001e;
        public static final int oldsad = 0x7f04001f;
        public static final int oldsleep = 0x7f040020;
        public static final int oldtap1 = 0x7f040021;
        public static final int oldtap2 = 0x7f040022;
        public static final int pet_animation_eat = 0x7f040023;
        public static final int pet_animation_idle = 0x7f040024;
        public static final int pet_animation_play = 0x7f040025;
        public static final int pet_animation_school = 0x7f040026;
        public static final int pet_animation_sleep = 0x7f040027;
        public static final int pet_animation_toilet = 0x7f040028;
        public static final int pet_animation_work = 0x7f040029;
        public static final int poop = 0x7f04002a;
        public static final int poopclean = 0x7f04002b;
    }
    public static final class attr {
        public static final int backgroundColor = 0x7f010000;
        public static final int keywords = 0x7f010003;
        public static final int primaryTextColor = 0x7f010001;
        public static final int refreshInterval = 0x7f010004;
        public static final int secondaryTextColor = 0x7f010002;
    }
    public static final class drawable {
        public static final int adulteat1 = 0x7f020000;
        public static final int adulteat10 = 0x7f020001;
        public static final int adulteat2 = 0x7f020002;
        public static final int adulteat3 = 0x7f020003;
        public static final int adulteat4 = 0x7f020004;
        public static final int adulteat5 = 0x7f020005;
        public static final int adulteat6 = 0x7f020006;
        public static final int adulteat7 = 0x7f020007;
        public static final int adulteat8 = 0x7f020008;
        public static final int adulteat9 = 0x7f020009;
        public static final int adultidle1 = 0x7f02000a;
        public static final int adultidle2 = 0x7f02000b;
        public static final int adultplay1 = 0x7f02000c;
        public static final int adultplay2 = 0x7f02000d;
        public static final int adultplay3 = 0x7f02000e;
        public static final int adultplay4 = 0x7f02000f;
        public static final int adultplay5 = 0x7f020010;
        public static final int adultplay6 = 0x7f020011;
        public static final int adultplay7 = 0x7f020012;
        public static final int adultplay8 = 0x7f020013;
        public static final int adultsad1 = 0x7f020014;
        public static final int adultsleep1 = 0x7f020015;
        public static final int adultsleep2 = 0x7f020016;
        public static final int adultsleep3 = 0x7f020017;
        public static final int adultsleep4 = 0x7f020018;
        public static final int adulttap1 = 0x7f020019;
        public static final int adulttap2 = 0x7f02001a;
        public static final int adultwork1 = 0x7f02001b;
        public static final int adultwork10 = 0x7f02001c;
        public static final int adultwork11 = 0x7f02001d;
        public static final int adultwork12 = 0x7f02001e;
        public static final int adultwork13 = 0x7f02001f;
        public static final int adultwork14 = 0x7f020020;
        public static final int adultwork15 = 0x7f020021;
        public static final int adultwork16 = 0x7f020022;
        public static final int adultwork2 = 0x7f020023;
        public static final int adultwork3 = 0x7f020024;
        public static final int adultwork4 = 0x7f020025;
        public static final int adultwork5 = 0x7f020026;
        public static final int adultwork6 = 0x7f020027;
        public static final int adultwork7 = 0x7f020028;
        public static final int adultwork8 = 0x7f020029;
        public static final int adultwork9 = 0x7f02002a;
        public static final int baby1 = 0x7f02002b;
        public static final int baby2 = 0x7f02002c;
        public static final int baby3 = 0x7f02002d;
        public static final int babycry1 = 0x7f02002e;
        public static final int babycry2 = 0x7f02002f;
        public static final int babycry3 = 0x7f020030;
        public static final int babydiaper1 = 0x7f020031;
        public static final int babydiaper10 = 0x7f020032;
        public static final int babydiaper11 = 0x7f020033;
        public static final int babydiaper12 = 0x7f020034;
        public static final int babydiaper13 = 0x7f020035;
        public static final int babydiaper14 = 0x7f020036;
        public static final int babydiaper15 = 0x7f020037;
        public static final int babydiaper16 = 0x7f020038;
        public static final int babydiaper17 = 0x7f020039;
        public static final int babydiaper18 = 0x7f02003a;
        public static final int babydiaper2 = 0x7f02003b;
        public static final int babydiaper3 = 0x7f02003c;
        public static final int babydiaper4 = 0x7f02003d;
        public static final int babydiaper5 = 0x7f02003e;
        public static final int babydiaper6 = 0x7f02003f;
        public static final int babydiaper7 = 0x7f020040;
        public static final int babydiaper8 = 0x7f020041;
        public static final int babydiaper9 = 0x7f020042;
        public static final int babydrink1 = 0x7f020043;
        public static final int babydrink10 = 0x7f020044;
        public static final int babydrink11 = 0x7f020045;
        public static final int babydrink12 = 0x7f020046;
        public static final int babydrink13 = 0x7f020047;
        public static final int babydrink2 = 0x7f020048;
        public static final int babydrink3 = 0x7f020049;
        public static final int babydrink4 = 0x7f02004a;
        public static final int babydrink5 = 0x7f02004b;
        public static final int babydrink6 = 0x7f02004c;
        public static final int babydrink7 = 0x7f02004d;
        public static final int babydrink8 = 0x7f02004e;
        public static final int babydrink9 = 0x7f02004f;
        public static final int babysleep1 = 0x7f020050;
        public static final int babysleep2 = 0x7f020051;
        public static final int babysleep3 = 0x7f020052;
        public static final int babytap1 = 0x7f020053;
        public static final int babytap2 = 0x7f020054;
        public static final int background = 0x7f020055;
        public static final int bajs = 0x7f020056;
        public static final int bajs1 = 0x7f020057;
        public static final int bajs2 = 0x7f020058;
        public static final int bajsclean1 = 0x7f020059;
        public static final int bajsclean2 = 0x7f02005a;
        public static final int bajsclean3 = 0x7f02005b;
        public static final int buttonbg = 0x7f02005c;
        public static final int buttonblue = 0x7f02005d;
        public static final int buttonbluedown = 0x7f02005e;
        public static final int buttonblueup = 0x7f02005f;
        public static final int buttonbooks = 0x7f020060;
        public static final int buttonbottle = 0x7f020061;
        public static final int buttonbriefcase = 0x7f020062;
        public static final int buttonbucket = 0x7f020063;
        public static final int buttonbucketinvis = 0x7f020064;
        public static final int buttonburger = 0x7f020065;
        public static final int buttondiaper = 0x7f020066;
        public static final int buttongramophone = 0x7f020067;
        public static final int buttonhelp = 0x7f020068;
        public static final int buttonintravenos = 0x7f020069;
        public static final int buttonmusic = 0x7f02006a;
        public static final int buttonmusicdisable = 0x7f02006b;
        public static final int buttonmusicenable = 0x7f02006c;
        public static final int buttonplate = 0x7f02006d;
        public static final int buttonsleep = 0x7f02006e;
        public static final int buttonsounddisable = 0x7f02006f;
        public static final int buttonsoundenable = 0x7f020070;
        public static final int buttonstats = 0x7f020071;
        public static final int buttontv = 0x7f020072;
        public static final int childeat1 = 0x7f020073;
        public static final int childeat10 = 0x7f020074;
        public static final int childeat11 = 0x7f020075;
        public static final int childeat12 = 0x7f020076;
        public static final int childeat13 = 0x7f020077;
        public static final int childeat14 = 0x7f020078;
        public static final int childeat15 = 0x7f020079;
        public static final int childeat2 = 0x7f02007a;
        public static final int childeat3 = 0x7f02007b;
        public static final int childeat4 = 0x7f02007c;
        public static final int childeat5 = 0x7f02007d;
        public static final int childeat6 = 0x7f02007e;
        public static final int childeat7 = 0x7f02007f;
        public static final int childeat8 = 0x7f020080;
        public static final int childeat9 = 0x7f020081;
        public static final int childidle1 = 0x7f020082;
        public static final int childidle2 = 0x7f020083;
        public static final int childidle3 = 0x7f020084;
        public static final int childplay1 = 0x7f020085;
        public static final int childplay2 = 0x7f020086;
        public static final int childplay3 = 0x7f020087;
        public static final int childplay4 = 0x7f020088;
        public static final int childsad = 0x7f020089;
        public static final int childsleep1 = 0x7f02008a;
        public static final int childsleep2 = 0x7f02008b;
        public static final int childsleep3 = 0x7f02008c;
        public static final int childsleep4 = 0x7f02008d;
        public static final int childstudy1 = 0x7f02008e;
        public static final int childstudy10 = 0x7f02008f;
        public static final int childstudy11 = 0x7f020090;
        public static final int childstudy2 = 0x7f020091;
        public static final int childstudy3 = 0x7f020092;
        public static final int childstudy4 = 0x7f020093;
        public static final int childstudy5 = 0x7f020094;
        public static final int childstudy6 = 0x7f020095;
        public static final int childstudy7 = 0x7f020096;
        public static final int childstudy8 = 0x7f020097;
        public static final int childstudy9 = 0x7f020098;
        public static final int childtap1 = 0x7f020099;
        public static final int childtap2 = 0x7f02009a;
        public static final int cicon = 0x7f02009b;
        public static final int dead = 0x7f02009c;
        public static final int draft = 0x7f02009d;
        public static final int eat = 0x7f02009e;
        public static final int eggchill1 = 0x7f02009f;
        public static final int eggchill2 = 0x7f0200a0;
        public static final int eggchill3 = 0x7f0200a1;
        public static final int eggchill4 = 0x7f0200a2;
        public static final int eggcrack1 = 0x7f0200a3;
        public static final int eggcrack10 = 0x7f0200a4;
        public static final int eggcrack2 = 0x7f0200a5;
        public static final int eggcrack3 = 0x7f0200a6;
        public static final int eggcrack4 = 0x7f0200a7;
        public static final int eggcrack5 = 0x7f0200a8;
        public static final int eggcrack6 = 0x7f0200a9;
        public static final int eggcrack7 = 0x7f0200aa;
        public static final int eggcrack8 = 0x7f0200ab;
        public static final int eggcrack9 = 0x7f0200ac;
        public static final int eggfall1 = 0x7f0200ad;
        public static final int eggfall2 = 0x7f0200ae;
        public static final int eggfall3 = 0x7f0200af;
        public static final int eggfall4 = 0x7f0200b0;
        public static final int eggidle = 0x7f0200b1;
        public static final int help1 = 0x7f0200b2;
        public static final int help2 = 0x7f0200b3;
        public static final int icon = 0x7f0200b4;
        public static final int infoadult = 0x7f0200b5;
        public static final int infobaby = 0x7f0200b6;
        public static final int infochild = 0x7f0200b7;
        public static final int infoegg = 0x7f0200b8;
        public static final int infoold = 0x7f0200b9;
        public static final int invis = 0x7f0200ba;
        public static final int oldeat1 = 0x7f0200bb;
        public static final int oldeat10 = 0x7f0200bc;
        public static final int oldeat11 = 0x7f0200bd;
        public static final int oldeat12 = 0x7f0200be;
        public static final int oldeat13 = 0x7f0200bf;
        public static final int oldeat14 = 0x7f0200c0;
        public static final int oldeat15 = 0x7f0200c1;
        public static final int oldeat16 = 0x7f0200c2;
        public static final int oldeat2 = 0x7f0200c3;
        public static final int oldeat3 = 0x7f0200c4;
        public static final int oldeat4 = 0x7f0200c5;
        public static final int oldeat5 = 0x7f0200c6;
        public static final int oldeat6 = 0x7f0200c7;
        public static final int oldeat7 = 0x7f0200c8;
        public static final int oldeat8 = 0x7f0200c9;
        public static final int oldeat9 = 0x7f0200ca;
        public static final int oldidle1 = 0x7f0200cb;
        public static final int oldidle2 = 0x7f0200cc;
        public static final int oldplay1 = 0x7f0200cd;
        public static final int oldplay2 = 0x7f0200ce;
        public static final int oldplay3 = 0x7f0200cf;
        public static final int oldplay4 = 0x7f0200d0;
        public static final int oldsad1 = 0x7f0200d1;
        public static final int oldsleep1 = 0x7f0200d2;
        public static final int oldsleep2 = 0x7f0200d3;
        public static final int oldsleep3 = 0x7f0200d4;
        public static final int oldsleep4 = 0x7f0200d5;
        public static final int oldtap1 = 0x7f0200d6;
        public static final int oldtap2 = 0x7f0200d7;
        public static final int school = 0x7f0200d8;
        public static final int sleep = 0x7f0200d9;
        public static final int toilet = 0x7f0200da;
        public static final int work = 0x7f0200db;
    }
    public static final class id {
        public static final int ad = 0x7f070001;
        public static final int diaper_button = 0x7f070009;
        public static final int feed_button = 0x7f07000a;
        public static final int frame_layout = 0x7f070000;
        public static final int getpro_button = 0x7f070007;
        public static final int help_button = 0x7f070008;
        public static final int idle_button = 0x7f07000e;
        public static final int menu_button = 0x7f070004;
        public static final int music_button = 0x7f070006;
        public static final int pet_button = 0x7f070002;
        public static final int play_button = 0x7f07000c;
        public static final int poop_button = 0x7f070003;
        public static final int sleep_button = 0x7f07000b;
        public static final int sound_button = 0x7f070005;
        public static final int stats_button = 0x7f07000f;
        public static final int study_button = 0x7f07000d;
        public static final int time_button = 0x7f070010;
    }
    public static final class layout {
        public static final int main = 0x7f030000;
        public static final int main2 = 0x7f030001;
    }
    public static final class raw {
        public static final int cheery = 0x7f050000;
        public static final int deep = 0x7f050001;
        public static final int knock = 0x7f050002;
        public static final int nudgeadult = 0x7f050003;
        public static final int nudgebaby = 0x7f050004;
        public static final int nudgechild = 0x7f050005;
        public static final int nudgeegg = 0x7f050006;
        public static final int nudgeold = 0x7f050007;
        public static final int talking = 0x7f050008;
    }
    public static final class string {
        public static final int app_name = 0x7f060001;
        public static final int hello = 0x7f060000;
    }
    public static final class styleable {
        /** 
           Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor org.me.norcow:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords org.me.norcow:keywords}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor org.me.norcow:primaryTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval org.me.norcow:refreshInterval}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor org.me.norcow:secondaryTextColor}</code></td><td></td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link org.me.norcow.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
          This corresponds to the <code>backgroundColor</code> attribute.
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link org.me.norcow.R.attr#primaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
          This corresponds to the <code>primaryTextColor</code> attribute.
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
          <p>This symbol is the offset where the {@link org.me.norcow.R.attr#secondaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
          This corresponds to the <code>secondaryTextColor</code> attribute.
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        /**
          <p>This symbol is the offset where the {@link org.me.norcow.R.attr#keywords}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
          This corresponds to the <code>keywords</code> attribute.
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          <p>This symbol is the offset where the {@link org.me.norcow.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
          This corresponds to the <code>refreshInterval</code> attribute.
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
    }
}
