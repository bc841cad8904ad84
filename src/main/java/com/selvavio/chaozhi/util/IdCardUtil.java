/*
 * Validates identity numbers for mainland China, Hong Kong, Macau and Taiwan. isValidIdentity
 * trims its input and tries four checks in order: the 18-character form with its mod-11 check
 * character, the old 15-digit form with province code and birth date, a bare 8-character Macau
 * form, and finally parseIdentityInfo, which classifies Taiwan and Hong Kong numbers and scores
 * their own checksums. The lookup maps are public, static and filled once in the static block. The
 * small helpers for digits, weighted sums and dates feed these checks.
 */
package com.selvavio.chaozhi.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：身份证的有效验证
 */
public class IdCardUtil {
    //验证身份证
    public static final int[] WEIGHTS;
    /**
     * Keys are the two leading digits of a mainland number; isValidOldId rejects any code missing
     * here.
     */
    public static Map<String, String> PROVINCES = new HashMap<>();
    /**
     * Maps the leading letter of a Taiwan number to a two-digit code, which isValidTwId splits
     * into its tens and units digits; A is 10.
     */
    public static Map<String, Integer> LETTER_VALUES = new HashMap<>();
    public static Map<String, Integer> PREFIX_VALUES = new HashMap<>();

    static {

        // One weight for each of the first 17 digits of an 18-character number; weightedSum adds
        // only when given exactly 17 values.
        WEIGHTS = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        PROVINCES.put("11", "北京");
        PROVINCES.put("12", "天津");
        PROVINCES.put("13", "河北");
        PROVINCES.put("14", "山西");
        PROVINCES.put("15", "内蒙古");
        PROVINCES.put("21", "辽宁");
        PROVINCES.put("22", "吉林");
        PROVINCES.put("23", "黑龙江");
        PROVINCES.put("31", "上海");
        PROVINCES.put("32", "江苏");
        PROVINCES.put("33", "浙江");
        PROVINCES.put("34", "安徽");
        PROVINCES.put("35", "福建");
        PROVINCES.put("36", "江西");
        PROVINCES.put("37", "山东");
        PROVINCES.put("41", "河南");
        PROVINCES.put("42", "湖北");
        PROVINCES.put("43", "湖南");
        PROVINCES.put("44", "广东");
        PROVINCES.put("45", "广西");
        PROVINCES.put("46", "海南");
        PROVINCES.put("50", "重庆");
        PROVINCES.put("51", "四川");
        PROVINCES.put("52", "贵州");
        PROVINCES.put("53", "云南");
        PROVINCES.put("54", "西藏");
        PROVINCES.put("61", "陕西");
        PROVINCES.put("62", "甘肃");
        PROVINCES.put("63", "青海");
        PROVINCES.put("64", "宁夏");
        PROVINCES.put("65", "新疆");
        PROVINCES.put("71", "台湾");
        PROVINCES.put("81", "香港");
        PROVINCES.put("82", "澳门");
        PROVINCES.put("91", "国外");
        LETTER_VALUES.put("A", 10);
        LETTER_VALUES.put("B", 11);
        LETTER_VALUES.put("C", 12);
        LETTER_VALUES.put("D", 13);
        LETTER_VALUES.put("E", 14);
        LETTER_VALUES.put("F", 15);
        LETTER_VALUES.put("G", 16);
        LETTER_VALUES.put("H", 17);
        LETTER_VALUES.put("J", 18);
        LETTER_VALUES.put("K", 19);
        LETTER_VALUES.put("L", 20);
        LETTER_VALUES.put("M", 21);
        LETTER_VALUES.put("N", 22);
        LETTER_VALUES.put("P", 23);
        LETTER_VALUES.put("Q", 24);
        LETTER_VALUES.put("R", 25);
        LETTER_VALUES.put("S", 26);
        LETTER_VALUES.put("T", 27);
        LETTER_VALUES.put("U", 28);
        LETTER_VALUES.put("V", 29);
        LETTER_VALUES.put("X", 30);
        LETTER_VALUES.put("Y", 31);
        LETTER_VALUES.put("W", 32);
        LETTER_VALUES.put("Z", 33);
        LETTER_VALUES.put("I", 34);
        LETTER_VALUES.put("O", 35);
        PREFIX_VALUES.put("A", 1);
        PREFIX_VALUES.put("B", 2);
        PREFIX_VALUES.put("C", 3);
        PREFIX_VALUES.put("R", 18);
        PREFIX_VALUES.put("U", 21);
        PREFIX_VALUES.put("Z", 26);
        PREFIX_VALUES.put("X", 24);
        PREFIX_VALUES.put("W", 23);
        PREFIX_VALUES.put("O", 15);
        PREFIX_VALUES.put("N", 14);

    }

    //将字符数组逐位转换为数字，遇到非数字时停止
    public static int[] toDigits(char[] chars) {
        // The result always has the input's length. Parsing stops at the first non-digit, leaving
        // that slot and every later slot at 0, and the exception's stack trace is printed.
        int[] after = new int[chars.length];
        int nums = 0;
        while (nums < after.length) {
            try {
                after[nums] = Integer.parseInt(String.valueOf(chars[nums]));
                ++nums;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                break;
            }
        }

        return after;
    }

    //根据加权和计算18位身份证的校验码
    public static String checkCharFor(int mod) {
        // Only the remainder of mod by 11 matters: remainder 0 gives 1, 1 gives 0, 2 gives x, and
        // 3 to 10 give 9 down to 2. A negative mod leaves a negative remainder, matches no case
        // and yields an empty string.
        byte idx = -1;
        String sCheck = "";
        switch (mod % 11) {
            case 0:
                idx = 1;
                break;
            case 1:
                idx = 0;
                break;
            case 2:
                idx = 10;
                break;
            case 3:
                idx = 9;
                break;
            case 4:
                idx = 8;
                break;
            case 5:
                idx = 7;
                break;
            case 6:
                idx = 6;
                break;
            case 7:
                idx = 5;
                break;
            case 8:
                idx = 4;
                break;
            case 9:
                idx = 3;
                break;
            case 10:
                idx = 2;
        }

        if (idx >= 0 && idx <= 10) {
            sCheck = String.valueOf(idx);
            // The value 10 is written as lowercase x.
            if ("10".equals(sCheck)) {
                sCheck = "x";
            }
        }

        return sCheck;
    }

    /**
     * Returns 0 for any array whose length differs from WEIGHTS. The inner loop adds only when j
     * equals i, so each digit is multiplied by the weight at its own position.
     */
    public static int weightedSum(int[] nums) {
        int sum = 0;
        if (WEIGHTS.length == nums.length) {
            for (int i = 0; i < nums.length; ++i) {
                for (int j = 0; j < WEIGHTS.length; ++j) {
                    if (i == j) {
                        sum += nums[i] * WEIGHTS[j];
                    }
                }
            }
        }

        return sum;
    }

    public static boolean isDigits(String value) {
        // Null and empty give false; otherwise the result is true only when every character is an
        // ASCII digit 0 to 9.
        return value == null || "".equals(value) ? false : value.matches("^[0-9]*$");
    }

    public static String toStringOrEmpty(Object obj) {
        // Lets callers treat a null id as an empty string.
        return obj == null ? "" : obj.toString();
    }

    public static boolean isValidDate(int year, int month, int day) {
        // Stays at 31 for every month the switch does not list.
        int maxMonthDays = 31;
        Calendar cal = Calendar.getInstance();
        // The year must lie from 1930 up to, but not including, the current year.
        int y = cal.get(Calendar.YEAR);
        if (year >= 1930 && year < y) {
            boolean isLeap;
            if (month >= 1 && month <= 12) {
                switch (month) {
                    case 2:
                        // Gregorian leap rule, so 2000-02-29 passes and 2001-02-29 does not; the
                        // extra year bounds only repeat the outer check.
                        isLeap = (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) && year > 1930 && year < y;
                        maxMonthDays = isLeap ? 29 : 28;
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        maxMonthDays = 30;
                }

                // Days start at 1, so for month 4 day 31 fails against a limit of 30.
                return day >= 1 && day <= maxMonthDays;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    //根据身份证的规则进行判断
    public static boolean isValidIdentity(String id) {
        // A null id becomes empty and fails every branch: it is not 18, 15 or 8 characters long,
        // and parseIdentityInfo returns null for it.
        id = toStringOrEmpty(id).trim();
        if (isValidId18(id)) {
            return true;
        } else if (isValidOldId(id)) {
            return true;
        } else if (id.length() == 8 && id.matches("^[1|5|7][0-9]{6}[0-9A-Z]$")) {
            // An 8-character Macau number has no checksum, so its form alone passes.
            return true;
        } else {
            // parseIdentityInfo leaves the validity slot null for Macau numbers, so a Macau number
            // with a bracketed check character fails here. Only Taiwan and Hong Kong numbers can
            // pass this branch.
            String[] result = parseIdentityInfo(id);
            return result != null && "true".equals(result[2]);
        }
    }

    //台湾的身份证的判读
    public static boolean isValidTwId(String id) {
        boolean isValidTwId = false;
        // Expects at least ten characters: a letter present in LETTER_VALUES, eight digits and a
        // check digit. A letter missing from the map, a non-digit or a shorter string throws.
        String firstLetter = id.substring(0, 1).toUpperCase();
        String twNumber = id.substring(1, 9);
        String twCheck = id.substring(9, 10);
        // Splits the letter code as tens plus nine times units: A (10) gives 1 + 0 = 1.
        Integer checkSum = ((Integer) LETTER_VALUES.get(firstLetter)).intValue() / 10 + (((Integer) LETTER_VALUES.get(firstLetter)).intValue() % 10) * 9;
        // The eight middle digits take weights 8 down to 1.
        int idx = 8;
        char[] numberChars = twNumber.toCharArray();

        for (char c : numberChars) {
            int value = Integer.valueOf("" + c);
            checkSum = checkSum + value * idx;
            --idx;
        }

        // The check digit brings the total up to a multiple of 10. For A123456789 the digits give
        // 120 and the letter adds 1 for 121, so the check digit must be 9.
        int checkDigit = checkSum % 10 == 0 ? 0 : 10 - checkSum % 10;
        if (checkDigit == Integer.valueOf(twCheck)) {
            isValidTwId = true;
        }

        return isValidTwId;
    }

    /**
     * Returns the region name, a gender mark (M, F or N) and the string true or false, leaving the
     * third slot null for Macau. Returns null when the id matches no Taiwan, Macau or Hong Kong
     * pattern.
     */
    public static String[] parseIdentityInfo(String id) {
        // Brackets around a check character are removed only for the length test. The length may
        // be 8 or 9 without brackets, or 10 as given, and the patterns below still see the
        // original id.
        String cleanId = id.replaceAll("[\\(|\\)]", "");
        if (cleanId.length() != 8 && cleanId.length() != 9 && id.length() != 10) {
            return null;
        } else {
            String[] identity = new String[3];
            String[] result;
            if (id.matches("^[a-zA-Z][0-9]{9}$")) {
                identity[0] = "台湾";
                String mark = id.substring(1, 2);
                // The second character of a Taiwan number marks gender: 1 gives M and 2 gives F.
                // Anything else is reported as N and invalid, and its checksum is never scored.
                if (mark.equals("1")) {
                    identity[1] = "M";
                } else {
                    if (!mark.equals("2")) {
                        identity[1] = "N";
                        identity[2] = "false";
                        result = identity;
                        return result;
                    }

                    identity[1] = "F";
                }

                identity[2] = isValidTwId(id) ? "true" : "false";
            } else if (id.matches("^[1|5|7][0-9]{6}\\(?[0-9A-Z]\\)?$")) {
                identity[0] = "澳门";
                identity[1] = "N";
            } else {
                // Hong Kong form: one or two capital letters, six digits, and a check digit or A,
                // optionally bracketed; anything else returns null.
                if (!id.matches("^[A-Z]{1,2}[0-9]{6}\\(?[0-9A]\\)?$")) {
                    result = null;
                    return result;
                }

                identity[0] = "香港";
                identity[1] = "N";
                identity[2] = isValidHkId(id) ? "true" : "false";
            }

            return identity;
        }
    }

    public static boolean isValidHkId(String id) {
        boolean isValidHkId = false;
        // Only the eight-character form left after removing brackets (one letter and seven more)
        // is scored; two-letter forms return false.
        id = id.replaceAll("[\\(|\\)]", "");
        if (id.length() != 8) {
            return false;
        } else {
            String firstLetter = id.substring(0, 1).toUpperCase();
            int firstCode = firstLetter.toCharArray()[0];
            // The letter's place in the alphabet (A is 65 - 64 = 1) takes weight 8; the letter was
            // uppercased first.
            Integer checkSum = (firstCode - 64) * 8;
            String hkNumber = id.substring(1, 7);
            String hkCheck = id.substring(7, 8);

            int idx;
            Integer checkDigit;
            // Six digits take weights 7 down to 2, and the index 7 - idx walks hkNumber from its
            // first character to its last.
            for (idx = 7; idx >= 2; --idx) {
                checkDigit = Integer.valueOf(hkNumber.substring(7 - idx, 7 - idx + 1));
                checkSum = checkSum + checkDigit * idx;
            }

            // A check character of A counts as 10. For A123456(3): 8 + 77 = 85, and adding 3 gives
            // 88, a multiple of 11, so the number is valid.
            if (hkCheck.toUpperCase().equals("A")) {
                checkDigit = checkSum + 10;
            } else {
                checkDigit = checkSum + Integer.valueOf(hkCheck);
            }

            if (checkDigit % 11 == 0) {
                isValidHkId = true;
            }

            return isValidHkId;
        }
    }

    public static boolean isValidOldId(String id) {
        // Fifteen digits: a two-digit province code, four more digits, a yymmdd birth date, and
        // three trailing digits.
        if (id.length() != 15) {
            return false;
        } else if (isDigits(id)) {
            String province = id.substring(0, 2);
            if (PROVINCES.get(province) == null) {
                return false;
            } else {
                String birthday = id.substring(6, 12);
                Date date = null;

                try {
                    // Old 15-digit numbers hold a two-digit year in the 1900s.
                    date = new SimpleDateFormat("yyyy").parse("19" + birthday.substring(0, 2));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // If parsing had failed, the calendar would keep today's date, and isValidDate
                // rejects the current year.
                Calendar cal = Calendar.getInstance();
                if (date != null) {
                    cal.setTime(date);
                }

                // Month and day come straight from the digits; for 110105850312123 the check is
                // 1985, 3, 12.
                return isValidDate(cal.get(Calendar.YEAR), Integer.valueOf(birthday.substring(2, 4)), Integer.valueOf(birthday.substring(4, 6)));
            }
        } else {
            return false;
        }
    }

    public static boolean isValidId18(String identity) {
        boolean isValidId18 = false;
        // Requires length 18 with 17 leading digits; province and birth date are not tested here.
        if (identity.length() == 18) {
            String idNumber18 = identity.substring(0, 17);
            String idNumber = identity.substring(17, 18);
            if (isDigits(idNumber18)) {
                char[] ai = idNumber18.toCharArray();
                if (ai == null) {
                    return false;
                }

                // For 17 ones the weighted sum is 100 and the remainder is 1, so the check
                // character must be 0.
                int sum = weightedSum(toDigits(ai));
                String checksum = checkCharFor(sum);
                // The comparison ignores case, so both x and X are accepted.
                if (checksum.length() > 0 && checksum.equalsIgnoreCase(idNumber)) {
                    isValidId18 = true;
                }
            }
        }

        return isValidId18;
    }
}
