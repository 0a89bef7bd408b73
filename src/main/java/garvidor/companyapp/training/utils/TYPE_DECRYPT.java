package garvidor.companyapp.training.utils;

// the media types of the files, as ProviderFindFile folders them
public enum TYPE_DECRYPT {
    IMAGE(0),
    VIDEO(1),
    VOICE(2),
    PDF(3);

    private final int value;

    TYPE_DECRYPT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
