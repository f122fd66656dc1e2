package k6;

/** Material's ShapeAppearanceModel.CornerSizeUnaryOperator under the name the code implements: a() is apply(). */
public interface j_2 {
    c_2 a(c_2 cornerSize);
}
