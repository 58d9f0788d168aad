/*
 * A one-method interface in which each implementer decides what CharSequence each call returns.
 */
package oo00000.o00o00Oo.ooOoo000.oO000Oo.o0o00o0.text;

/**
 * 返回一段显示文本
 */
public interface TextProvider {
    CharSequence getText();
}
