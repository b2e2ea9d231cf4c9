package com.example.ivbaranov.ma;

public final class R {
    private R() {}

    public static final class attr {
        public static final int mli_border = 2130969392;
        public static final int mli_border_color = 2130969393;
        public static final int mli_border_size = 2130969394;
        public static final int mli_initials = 2130969395;
        public static final int mli_initials_number = 2130969396;
        public static final int mli_letter = 2130969397;
        public static final int mli_letter_color = 2130969398;
        public static final int mli_letter_size = 2130969399;
        public static final int mli_letters_number = 2130969400;
        public static final int mli_round_rect_rx = 2130969401;
        public static final int mli_round_rect_ry = 2130969402;
        public static final int mli_shape_color = 2130969403;
        public static final int mli_shape_type = 2130969404;

        private attr() {}
    }

    public static final class id {
        public static final int circle = 2131362131;
        public static final int rect = 2131362966;
        public static final int round_rect = 2131363030;
        public static final int triangle = 2131363256;

        private id() {}
    }

    public static final class styleable {
        public static final int[] MaterialLetterIcon = {R.attr.mli_border, R.attr.mli_border_color, R.attr.mli_border_size, R.attr.mli_initials, R.attr.mli_initials_number, R.attr.mli_letter, R.attr.mli_letter_color, R.attr.mli_letter_size, R.attr.mli_letters_number, R.attr.mli_round_rect_rx, R.attr.mli_round_rect_ry, R.attr.mli_shape_color, R.attr.mli_shape_type};
        public static final int MaterialLetterIcon_mli_border = 0;
        public static final int MaterialLetterIcon_mli_border_color = 1;
        public static final int MaterialLetterIcon_mli_border_size = 2;
        public static final int MaterialLetterIcon_mli_initials = 3;
        public static final int MaterialLetterIcon_mli_initials_number = 4;
        public static final int MaterialLetterIcon_mli_letter = 5;
        public static final int MaterialLetterIcon_mli_letter_color = 6;
        public static final int MaterialLetterIcon_mli_letter_size = 7;
        public static final int MaterialLetterIcon_mli_letters_number = 8;
        public static final int MaterialLetterIcon_mli_round_rect_rx = 9;
        public static final int MaterialLetterIcon_mli_round_rect_ry = 10;
        public static final int MaterialLetterIcon_mli_shape_color = 11;
        public static final int MaterialLetterIcon_mli_shape_type = 12;

        private styleable() {}
    }
}
