/*
 * Keeps process-wide mutable state in static fields: the chosen animal number, the ordered list of
 * morph drawable names, and the flags that drive interstitial ads and the splash redirect. The
 * values last only as long as the process; ScaAnimals and ScaMorphing read and write them
 * directly.
 */
package en.scalesdev.morphing;

public class ScaParams {
    /**
     * Set by ScaAnimals.Select from a view's entry name and read by ScaMorphing, where 1 takes a
     * fixed-image path.
     */
    public static int main_animal = 0; // Идентификатор выбранного животного

    public static String[] pets_p; //Имена изображений для морфинга
    public static int a_preload = 0; //Загрузка закончена
    /**
     * Starts at 1, so the every-third-call interstitial in ScaAnimals.start_func first fires on
     * its third call; ScaAnimals.back also rewrites it.
     */
    public static int a_first = 1; //Счётчик показа межстраничной рекламы
    public static int a_start = 0; //Реклама при запуске уже показана

    static {
        // Order matters: ScaMorphing walks this array by index, so it fixes the forward and
        // backward sequence. An entry belongs to animal n when it contains "a<n>_" anywhere, so
        // "a72_a1_100543" is found for 72. Each name must equal a drawable resource name for
        // getIdentifier to resolve it.
        pets_p = new String[]{
                "a1_a10_107924", "a1_a11_114444", "a1_a12_162520", "a1_a12_114443", "a1_a13_119688", "a1_a14_81400",
                "a1_a15_35252", "a1_a15_8068", "a1_a15_88522", "a1_a16_28755", "a1_a16_34927", "a1_a16_80296", "a1_a17_60265",
                "a1_a18_8946", "a1_a19_67330", "a1_a1_172493", "a1_a20_14963", "a1_a20_77991", "a1_a20_99332", "a1_a22_74248",
                "a1_a23_101171", "a1_a23_111430", "a1_a23_76596", "a1_a24_24124", "a1_a24_42323", "a1_a25_159677",
                "a1_a26_120899", "a1_a27_1107", "a1_a28_22663", "a1_a29_108394", "a1_a2_131047", "a1_a2_18987", "a1_a2_59670",
                "a1_a30_127148", "a1_a30_138922", "a1_a30_27262", "a1_a32_19820", "a1_a33_6332", "a1_a35_20096", "a1_a36_109931",
                "a1_a36_110756", "a1_a36_110878", "a1_a36_18172", "a1_a36_21049", "a1_a36_35551", "a1_a36_51696", "a1_a36_53562",
                "a1_a37_68353", "a1_a39_16160", "a1_a3_10987", "a1_a3_23420", "a1_a3_24244", "a1_a3_40515", "a1_a3_45832",
                "a1_a3_47064", "a1_a3_47573", "a1_a3_52017", "a1_a3_56091", "a1_a3_75366", "a1_a3_83221", "a1_a3_84281",
                "a1_a3_84893", "a1_a3_91174", "a1_a3_93802", "a1_a3_94033", "a1_a42_90303", "a1_a43_173308", "a1_a45_156868",
                "a1_a46_51819", "a1_a46_57320", "a1_a47_190798", "a1_a48_50367", "a1_a49_96401", "a1_a4_28567", "a1_a4_42812",
                "a1_a4_4342", "a1_a4_69406", "a1_a50_136898", "a1_a52_182702", "a1_a53_19093", "a1_a55_52576", "a1_a57_69733",
                "a1_a58_151095", "a1_a5_48441", "a1_a5_69535", "a1_a60_119275", "a1_a62_71449", "a1_a64_65308", "a1_a66_51790",
                "a1_a66_55751", "a1_a69_84489", "a1_a6_67687", "a1_a70_86443", "a1_a71_110797", "a1_a73_145005", "a1_a7_29303",
                "a1_a7_75632", "a1_a7_96727", "a1_a8_19564", "a1_a8_3513", "a1_a8_4700", "a1_a8_88699", "a72_a1_100543",
        };
    }
}
