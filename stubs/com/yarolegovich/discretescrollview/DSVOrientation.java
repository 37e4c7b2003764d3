// Stand-in for com.yarolegovich:discrete-scrollview, which no registry here serves: the scroll
// direction of a DiscreteScrollView.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
