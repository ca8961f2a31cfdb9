package app.text2;

public interface TextSource {

    String getText();
}
