/*
 * Gives each view id used by the main screen and its language dialog a Java constant. The
 * constants fall into three groups: main-screen controls, region cards with their labels, and
 * language radio buttons. The class only holds values copied from R.id and cannot be instantiated.
 */
package com.evlenex.shoesizeconverter;

/**
 * The id of each view that MainActivity2 looks up under these names.
 */
public final class ViewIds {
    /**
     * rec is the size grid; the tests cast it to RecyclerView.
     */
    public static final int rec = R.id.rec;
    public static final int tvGender = R.id.tvGender;
    public static final int cardGender = R.id.cardGender;
    public static final int cardConvert = R.id.cardConvert;
    public static final int tvInfo = R.id.tvInfo;
    public static final int ivLanguage = R.id.ivLanguage;
    public static final int ivAbout = R.id.ivAbout;
    public static final int ivThanks = R.id.ivThanks;

    /**
     * Region cards and their labels come in the same order, US, UK, EU, CM, IN. A label click
     * highlights the matching card.
     */
    public static final int cardUs = R.id.cardUs;
    public static final int cardUk = R.id.cardUk;
    public static final int cardEu = R.id.cardEu;
    public static final int cardCm = R.id.cardCm;
    public static final int cardIn = R.id.cardIn;
    public static final int tvUs = R.id.tvUs;
    public static final int tvUk = R.id.tvUk;
    public static final int tvEu = R.id.tvEu;
    public static final int tvCm = R.id.tvCm;
    public static final int tvIn = R.id.tvIn;

    /**
     * The language dialog's group and one button per supported code; LanguageTest shows the
     * buttons map both ways to en, zh, ja, hi, ru, de, es and pt.
     */
    public static final int radioGroupLanguage = R.id.radioGroupLanguage;
    public static final int rbEnglish = R.id.rb_english;
    public static final int rbChinese = R.id.rb_chinese;
    public static final int rbJapanese = R.id.rb_japanese;
    public static final int rbHindi = R.id.rb_hindi;
    public static final int rbRussian = R.id.rb_russian;
    public static final int rbGerman = R.id.rb_german;
    public static final int rbSpanish = R.id.rb_spanish;
    public static final int rbPortuguese = R.id.rb_portuguese;

    private ViewIds() {
    }
}
