package thuvien;

/*
* mỗi ô có trạng thái (mặc định là true) và giá trị (mặc định là 9)
* lớp này biểu diễn một ô
*
* */

public class O {
    /**
     * The only constructor sets both fields, so these defaults never survive. -1 is a bomb, 0 to 8
     * a count.
     */
    private boolean mtrangThai = true;
    private int mGiaTri = 9;

    public O(boolean mtrangThai, int mGiaTri) {
        this.mtrangThai = mtrangThai;
        this.mGiaTri = mGiaTri;
    }

    public boolean isMtrangThai() {
        return mtrangThai;
    }

    public void setMtrangThai(boolean mtrangThai) {
        this.mtrangThai = mtrangThai;
    }

    public int getmGiaTri() {
        return mGiaTri;
    }

    public void setmGiaTri(int mGiaTri) {
        this.mGiaTri = mGiaTri;
    }
}
