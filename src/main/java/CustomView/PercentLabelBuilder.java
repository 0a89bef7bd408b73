package CustomView;

public final class PercentLabelBuilder {

    private PercentLabelBuilder() {
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String appendPath(StringBuilder builder, String base, String folder) {
        return builder.append(base).append(folder).toString();
    }

    public static String joinPath(String base, String name) {
        return appendPath(new StringBuilder(), base, name);
    }
}
