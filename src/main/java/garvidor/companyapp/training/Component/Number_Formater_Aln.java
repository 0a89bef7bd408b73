package garvidor.companyapp.training.Component;

import java.util.Locale;

public class Number_Formater_Aln {

    // "1250000" -> "1,250,000"; what is not a number is returned as it is
    public String GetMoneyFormat(String number) {
        try {
            return String.format(Locale.US, "%,d", Long.parseLong(number.trim()));
        } catch (Exception e) {
            return number;
        }
    }

    // English digits to Persian digits
    public String replaceEngToArb(String text) {
        if (text == null)
            return "";
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray())
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        return out.toString();
    }
}
