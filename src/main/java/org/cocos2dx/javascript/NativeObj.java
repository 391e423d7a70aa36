/*
 * Plain holder of four strings, title, desc, text and imageUrl, all set by the constructor.
 */
package org.cocos2dx.javascript;

public class NativeObj {
    String title;
    String desc;
    String text;
    String imageUrl;



    public NativeObj(String _title,String _desc,String _text,String _imageUrl){
        title = _title;
        desc=_desc;
        text=_text;
        imageUrl=_imageUrl;
    }
}
