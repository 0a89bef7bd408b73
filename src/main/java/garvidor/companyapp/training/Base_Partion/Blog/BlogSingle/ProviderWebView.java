/*
 * Turns a post's HTML into a complete page and shows it in the given WebView, rewriting image and
 * video tags so that taps open native screens. The constructor first calls prepareText, which
 * calls addOnClickToTagImage and then changeVideoToImage over and over; each helper clears its own
 * flag (loopImageTag or loop) once it finds no further tag, and that ends its loop. The page gets
 * the theme colours as CSS variables, a stylesheet loaded from app assets, and two JS functions
 * that call the WebAppInterface object registered under the name "Android". ChromeClient shows
 * full-screen video views on the activity's decor view and restores the screen when they are
 * hidden.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.R;

public class ProviderWebView {

    private final Context context;
    public String mainColor = "#1bbbbb";
    /**
     * Set to false by changeVideoToImage when no "<video" … "</video>" pair is left; that ends the
     * video loop in prepareText.
     */
    private boolean loop = true;
    /**
     * Set to false by addOnClickToTagImage when no "<img" … ">" pair is left; that ends the image
     * loop in prepareText.
     */
    private boolean loopImageTag = true;
    private boolean loopReplace = true;

    public ProviderWebView(Context context, TypeUse type, final WebView webView, String html, final LinearLayout linear_web) {
        this.context = context;
        html = prepareText(html);

        String body = "";
        String stringColor = "";
        if (type == TypeUse.White) {
            // getColor returns an ARGB int, and the mask drops the alpha byte; for example, opaque
            // white 0xFFFFFFFF becomes "#ffffff" through the %06x format.
            stringColor = String.format("#%06x", ContextCompat.getColor(context, R.color.white) & 0xffffff);
        } else if (type == TypeUse.background) {
            stringColor = String.format("#%06x", ContextCompat.getColor(context, R.color.background) & 0xffffff);
        } else {
            stringColor = String.format("#%06x", ContextCompat.getColor(context, R.color.gray_f7f7f7) & 0xf7f7f7);
        }
        mainColor = String.format("#%06x", ContextCompat.getColor(context, R.color.colorPrimary) & 0xffffff);
        // Wraps the prepared post in a right-to-left section with 5px padding; the body text is
        // justified on the line after the head.
        body = "<section class=\"no-pad post_content\" style=\"padding:" + "5px" + " ;direction: rtl;\">" + html + "</section>";
        StringBuilder st = new StringBuilder();
        st.append("<!DOCTYPE html>");
        st.append("<html>");
        st.append("<head>");
        st.append("<meta charset=\"UTF-8\">");
        st.append("<style>" + ":root {\n" +
                "  --mainColor: " + mainColor + ";\n" +
                "  --backgroundColor: " + stringColor + ";\n" +
                "}" + "</style>");
        // This relative href resolves against the base URL given to loadDataWithBaseURL, so
        // style.css, and later play.svg, load from the app's asset folder.
        st.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\"/>");
        st.append("</head>");
        st.append("<body style=\"text-align: justify;\">");
        st.append(body);
        // The onClick attributes written by addOnClickToTagImage and changeVideoToImage call these
        // two functions, which pass the URL to the native methods of WebAppInterface.
        st.append("<script type=\"text/javascript\">\n" +
                "    function onClickAndroidVideo(videoUrl) {\n" +
                "        Android.onClickVideo(videoUrl);\n" +
                "    }\n" +
                "    function onClickAndroidImage(imgUrl) {\n" +
                "        Android.onClickImage(imgUrl);\n" +
                "    }\n" +
                "</script>");
        st.append("</body>");
        st.append("</html>");
        String data = st.toString();
        // Let embedded iframes go fullscreen and fill the width
        data = data.replace("<iframe ", "<iframe allowFullScreen width=\"100%\" style=\"border-radius:10px\" ");
        // Do the finishing touches by loading html code in webview
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);


        webView.addJavascriptInterface(new WebAppInterface(context), "Android");
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            // Every link the page tries to open is handed to an ACTION_VIEW intent; returning true
            // stops the WebView from loading that link itself.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            }

            // linear_web acts as a loading indicator: it is shown when a page starts and hidden
            // when the page finishes or fails.
            public void onPageFinished(WebView view, String url) {

                if (linear_web.getVisibility() == View.VISIBLE) {
                    linear_web.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (linear_web.getVisibility() == View.GONE) {
                    linear_web.setVisibility(View.VISIBLE);
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (linear_web.getVisibility() == View.VISIBLE) {

                    linear_web.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Images are handled before videos. This way the "<img" tags that changeVideoToImage inserts
     * are never rewritten again. Rewritten images use the placeholder tag myImgTag, so
     * indexOf("<img") does not find them a second time. Only after both loops have ended is the
     * placeholder renamed back to img.
     */
    private String prepareText(String html) {
        while (loopImageTag) {
            html = addOnClickToTagImage(html, "<img", ">");
        }
        while (loop) {
            html = changeVideoToImage(html, "<video", "</video>");
        }
        html = html.replace("myImgTag", "img");
        return html;
    }

    public String addOnClickToTagImage(String src, String tagName, String endTag) {
        String htmlRemoveTags = "";

        int stindex = src.indexOf(tagName);
        int edindex = src.indexOf(endTag, stindex);
        if (stindex != -1 && edindex != -1 && edindex > stindex) {
            htmlRemoveTags = src.substring(stindex, edindex);
            // The search stops at the index of ">", so the substring leaves it out; adding it back
            // makes the text match the full tag in src.
            htmlRemoveTags = htmlRemoveTags + ">";
            String p = extractword(htmlRemoveTags, "src=\"http", "\"");
            p = p + "\"";
            p = extractword(p, "http", "\"");

            src = src.replace(htmlRemoveTags, "<myImgTag " +
                    " onClick=\"onClickAndroidImage('" + p + "')\" " +
                    "  src=\"" + p + "\" style=\"width:100%\" />");
        } else {
            loopImageTag = false;
        }
        return src;
    }

    /**
     * Returns the text from the start of td1 up to, but not including, the next td2, or null when
     * either is missing. The search for td2 starts 6 or 9 characters later for src or poster
     * markers. This skips past the opening quote after src=" or poster=", which would otherwise be
     * found first.
     */
    public String extractword(String src, String td1, String td2) {
        String res = "";
        int stindex = src.indexOf(td1);
        int edindex = 0;
        if (td1.contains("src")) {
            edindex = src.indexOf(td2, stindex + 6);
        } else if (td1.contains("poster")) {
            edindex = src.indexOf(td2, stindex + 9);
        } else {
            edindex = src.indexOf(td2, stindex);
        }
        if (stindex != -1 && edindex != -1 && edindex > stindex) {
            res = src.substring(stindex, edindex);
        } else {
            res = null;
        }
        return res;
    }

    /**
     * Replaces the first "<video" … "</video>" block with a div. The div shows the poster URL with
     * "?ThisIsVideo" appended, plus a play.svg overlay. Tapping it calls onClickAndroidVideo with
     * the video's src URL, which is extracted by the same two-step extractword method used for
     * images.
     */
    public String changeVideoToImage(String html, String tagName, String endTag) {
        String htmlRemoveTags = "";

        int stindex = html.indexOf(tagName);
        int edindex = html.indexOf(endTag, stindex);
        if (stindex != -1 && edindex != -1 && edindex > stindex) {
            htmlRemoveTags = html.substring(stindex, edindex);
            // The end index points at the start of "</video>", so the closing tag is added back to
            // match the whole block in html.
            htmlRemoveTags = htmlRemoveTags + "</video>";
            String p = extractword(htmlRemoveTags, "src=\"http", "\"");
            p = p + "\"";
            p = extractword(p, "http", "\"");
            String b = extractword(htmlRemoveTags, "poster=\"http", "\"");
            b = b + "\"";
            b = extractword(b, "http", "\"");
            b = b + "?ThisIsVideo";
            html = html.replace(htmlRemoveTags, "<div class=\"parent-image\" " +
                    " onClick=\"onClickAndroidVideo('" + p + "')\">" +
                    "<img class=\"image\" alt=\"\" " +
                    " src=\"" + b + "\" style=\"width:100%\" />" +
                    "<img class=\"play\" src=\"play.svg\">\n" +
                    "</div>");
        } else {
            loop = false;
        }
        return html;
    }

    public enum TypeUse {
        White,
        Gray_f7f7f7,
        background
    }

    public static class WebAppInterface {
        public Context context;

        /**
         * Instantiate the interface and set the context
         */
        public WebAppInterface(Context c) {
            context = c;
        }


        @JavascriptInterface
        public void onClickVideo(String videoUrl) {
            Intent intent = new Intent(context, Act_VideoPlayer.class);
            // The player gets the URL under "file_name", and "type" is set to "online".
            intent.putExtra("file_name", videoUrl);
            intent.putExtra("type", "online");
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void onClickImage(String imgUrl) {
            Intent intent = new Intent(context, Act_ShowPic_adpter.class);
            // The picture viewer gets a one-item list holding the tapped URL, with position 0
            // selected.
            intent.putExtra("img_count", 1);
            intent.putExtra("img_position", 0);
            ArrayList<String> listImgs = new ArrayList<>();
            listImgs.add(imgUrl);
            intent.putStringArrayListExtra("img_url", listImgs);
            context.startActivity(intent);
        }
    }

    /**
     * Inner, not static, so it can use the outer context, which every method here casts to
     * Activity. The decor view is cast to FrameLayout so the custom view can be added on top of
     * the page.
     */
    public class ChromeClient extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        /**
         * Returns null when no custom view is showing; otherwise it decodes a bitmap from a fixed
         * numeric resource id.
         */
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(context.getResources(), 2130837573);
        }

        /**
         * Undoes onShowCustomView in reverse order: it removes the view, restores the saved system
         * UI flags and orientation, and then tells the WebView through the saved callback.
         */
        public void onHideCustomView() {
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            ((Activity) context).setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        /**
         * If a custom view is already showing, this call hides it and returns instead of showing
         * the new view. Otherwise it saves the current UI flags and orientation so
         * onHideCustomView can restore them.
         */
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = ((Activity) context).getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            FrameLayout localFrameLayout = (FrameLayout) ((Activity) context).getWindow().getDecorView();
            // -1 is MATCH_PARENT for both sides, so the video view covers the whole window.
            localFrameLayout.addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
}
