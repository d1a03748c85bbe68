package thuvien;

import java.util.ArrayList;
import java.util.Random;

public class CongCu {

    Random r = new Random();

    /*
    * hàm dùng để đặt giá trị bom vào trong mảng
    * */
    public ArrayList<Integer> khoiTao(int n, int m) {
        // Draws n distinct values from 0 to m-1, retrying on duplicates. n must not exceed m or
        // the loop never ends. An n of 0 or less gives an empty list.
        ArrayList<Integer> arr = new ArrayList<Integer>();
        while (n > 0) {
            int i = r.nextInt(m);
            if (!arr.contains(i)) {
                arr.add(i);
                n--;
            }
        }
        return arr;
    }

    /*
     * hàm dùng để đặt khởi tạo các giá trị bom ở vị trí ngẫu nhiên
     * các ô xung quanh -> trái
     * các ô xung quanh -> phải
     * các ô xung quanh -> ở trên
     * các ô xung quanh -> ở dưới
     * các ô xung quanh đường chéo gần đó
     * các bom có giá trị là -1
     * nếu xung quanh bom có số lượng bom với số lượng khác nhau, sẽ được đếm để đổ ra giá trị đó
     * mỗi điều kiện thì mỗi bom sẽ tự động kiểm tra giá trị của nó để đưa ra đúng đếm số lượng bom ở xung quanh
     * */
    public ArrayList<O> KhoiTaoO(int n, int m, int k) {
        ArrayList<O> arr = new ArrayList<O>();
        ArrayList<Integer> arr1 = khoiTao(n, m);
        // k must be at least 2, since the corner and edge counts below read indices 1 and k-2.
        O[][] mang = new O[k][k];
        for (int i = 0; i < k; i++) {
            for (int j = 0; j < k; j++) {
                mang[i][j] = new O(false, 0);
            }
        }

        for (int i = 0; i < k; i++) {
            for (int j = 0; j < k; j++) {
                // Cell (i, j) is a bomb when i+k*j was drawn, so m should be k*k. Drawn values at
                // or above k*k mark no cell.
                if (arr1.contains(i+k*j)) {
                    mang[i][j] = new O(false, -1);
                }
            }
        }

        // Counts are written back in place. A count is never -1, so later checks still see only
        // the real bombs. Corners have 3 neighbours, edges 5 and inner cells 8.
        int x = 0;
        if (mang[1][0].getmGiaTri() == -1) {
            x += 1;
        }
        if (mang[1][1].getmGiaTri() == -1) {
            x += 1;
        }
        if (mang[0][1].getmGiaTri() == -1) {
            x += 1;
        }
        if (mang[0][0].getmGiaTri() != -1) {
            mang[0][0] = new O(false, x);
        }
        // top right corner
        x=0;
        if(mang[0][k-2].getmGiaTri() == -1) x+=1;
        if(mang[1][k-2].getmGiaTri() == -1) x+=1;
        if(mang[1][k-1].getmGiaTri() == -1) x+=1;
        if(mang[0][k-1].getmGiaTri() != -1) mang[0][k-1] = new O(false,x);
        // bottom left corner
        x=0 ;
        if(mang[k-2][0].getmGiaTri() == -1) x+=1;
        if(mang[k-2][1].getmGiaTri() == -1) x+=1;
        if(mang[k-1][1].getmGiaTri() == -1) x+=1;
        if(mang[k-1][0].getmGiaTri() != -1) mang[k-1][0] = new O(false,x);

        // bottom right corner
        x=0;
        if(mang[k-2][k-1].getmGiaTri() == -1) x+=1;
        if(mang[k-2][k-2].getmGiaTri() == -1) x+=1;
        if(mang[k-1][k-2].getmGiaTri() == -1) x+=1;
        if(mang[k-1][k-1].getmGiaTri() != -1) mang[k-1][k-1] = new O(false,x);


        //  top row
        for(int i=1; i<k-1; i++) {
            x=0;
            if(mang[0][i-1].getmGiaTri() == -1) x+=1;
            if(mang[0][i+1].getmGiaTri() == -1) x+=1;
            if(mang[1][i-1].getmGiaTri() == -1) x+=1;
            if(mang[1][i+1].getmGiaTri() == -1) x+=1;
            if(mang[1][i].getmGiaTri() == -1) x+=1;
            if(mang[0][i].getmGiaTri() != -1) mang[0][i] = new O(false,x);
        }
        //  left column
        for(int i=1; i<k-1; i++) {
            x=0;
            if(mang[i-1][0].getmGiaTri() == -1) x+=1;
            if(mang[i+1][0].getmGiaTri() == -1) x+=1;
            if(mang[i][1].getmGiaTri() == -1) x+=1;
            if(mang[i+1][1].getmGiaTri() == -1) x+=1;
            if(mang[i-1][1].getmGiaTri() == -1) x+=1;
            if(mang[i][0].getmGiaTri() != -1) mang[i][0] = new O(false,x);
        }
        // right column
        for(int i=1; i<k-1; i++) {
            x=0;
            if(mang[i-1][k-1].getmGiaTri() == -1) x+=1;
            if(mang[i+1][k-1].getmGiaTri() == -1) x+=1;
            if(mang[i][k-2].getmGiaTri() == -1) x+=1;
            if(mang[i-1][k-2].getmGiaTri() == -1) x+=1;
            if(mang[i+1][k-2].getmGiaTri() == -1) x+=1;

            if(mang[i][k-1].getmGiaTri() != -1) mang[i][k-1] = new O(false,x);
        }
        // bottom most row
        for(int i=1; i<k-1; i++) {
            x=0;
            if(mang[k-1][i+1].getmGiaTri() == -1) x+=1;
            if(mang[k-1][i-1].getmGiaTri() == -1) x+=1;
            if(mang[k-2][i+1].getmGiaTri() == -1) x+=1;
            if(mang[k-2][i-1].getmGiaTri() == -1) x+=1;
            if(mang[k-2][i].getmGiaTri() == -1) x+=1;
            if(mang[k-1][i].getmGiaTri() != -1) mang[k-1][i] = new O(false,x);
        }
        // main area
        for(int i=1; i<k-1; i++) {
            for(int j =1; j<k-1; j++) {
                x=0;
                //sides
                if(mang[i+1][j].getmGiaTri() ==-1) x+=1;
                if(mang[i-1][j].getmGiaTri() ==-1) x+=1;
                if(mang[i][j+1].getmGiaTri() ==-1) x+=1;
                if(mang[i][j-1].getmGiaTri() ==-1) x+=1;
                //diagonals
                if(mang[i+1][j+1].getmGiaTri() ==-1) x+=1;
                if(mang[i-1][j-1].getmGiaTri() ==-1) x+=1;
                if(mang[i-1][j+1].getmGiaTri() ==-1) x+=1;
                if(mang[i+1][j-1].getmGiaTri() ==-1) x+=1;


                if(mang[i][j].getmGiaTri() !=-1) mang[i][j] = new O(false,x);
            }
        }
        // Every cell starts closed and is appended row by row, so mang[i][j] lands at index i*k+j
        // of the list.
        for(int i=0; i<k; i++) {
            for(int j=0; j<k; j++) {
                mang[i][j].setMtrangThai(false);
                arr.add(mang[i][j]);
            }
        }

        return arr;
    }

    /**
     * Same formula as the bomb draw in KhoiTaoO, e.g. i=2, j=1, k=5 gives 7.
     */
    public int tinh(int i, int j, int k) {
        return i + j * k;
    }

    /*
    * hàm kiểm tra số ô xung quanh nếu mà các ô xung quanh là 0
    * chọn được 4 vị trí trên, trái, phải, dưới
    * */
    public ArrayList<Integer> ktMangDauCong(ArrayList<O> arr, int k, int n) {
        ArrayList<Integer> arr1 = new ArrayList<Integer>();
        ArrayList<Integer> arr2 = new ArrayList<Integer>();

        // An opened cell yields nothing, which is also what ends the recursion below.
        if (arr.get(n).isMtrangThai()) {
            return arr1;
        } else {
            // Corners are tested before rows and columns because each corner also passes a row or
            // column test. A flag of 1 skips that direction and -2 checks it, e.g. with k=5, n=4
            // is the top right corner, so up and right are skipped.
            if (n == 0) {
                ArrayList<Integer> add = ktTheoSo(arr, 1, -2, 1, -2, n, k);
                for (int i = 0; i < add.size(); i++) {
                    arr1.add(add.get(i));
                }
            } else if (n == k - 1) {
                ArrayList<Integer> add = ktTheoSo(arr, -2, 1, 1, -2, n, k);
                for (int i = 0; i < add.size(); i++) {
                    arr1.add(add.get(i));
                }
            } else if (n == arr.size() - k) {
                ArrayList<Integer> add = ktTheoSo(arr, 1, -2, -2, 1, n, k);
                for (int i = 0; i < add.size(); i++) {
                    arr1.add(add.get(i));
                }
            } else if (n == arr.size() - 1) {
                ArrayList<Integer> add = ktTheoSo(arr, -2, 1, -2, 1, n, k);
                for (int i = 0; i < add.size(); i++) {
                    arr1.add(add.get(i));
                }
            } else if (n > 0 && n < k) {
                ArrayList<Integer> add = ktTheoSo(arr, -2, -2, 1, -2, n, k);
                for (int i = 0; i < add.size(); i++) {
                    arr1.add(add.get(i));
                }
            } else if (arr.size() - k < n && n < arr.size()) {
                ArrayList<Integer> add = ktTheoSo(arr, -2, -2, -2, 1, n, k);
                for (int i = 0; i < add.size(); i++) {
                    arr1.add(add.get(i));
                }
            } else if (n % k == 0) {
                ArrayList<Integer> add = ktTheoSo(arr, 1, -2, -2, -2, n, k);
                for (int i = 0; i < add.size(); i++) {
                    arr1.add(add.get(i));
                }
            } else if ((n + 1) % k == 0) {
                ArrayList<Integer> add = ktTheoSo(arr, -2, 1, -2, -2, n, k);
                for (int i = 0; i < add.size(); i++) {
                    arr1.add(add.get(i));
                }
            } else {
                ArrayList<Integer> add = ktTheoSo(arr, -2, -2, -2, -2, n, k);
                for (int i = 0; i < add.size(); i++) {
                    arr1.add(add.get(i));
                }
            }
            // Marked open before recursing, so a zero cell reached again returns empty.
            arr.get(n).setMtrangThai(true);
        }
        // Only zero neighbours spread further, and only through the four sides, not the diagonals.
        for (int i = 0; i < arr1.size(); i++) {
            if (arr.get(arr1.get(i)).getmGiaTri() == 0) {
                arr2.add(arr1.get(i));
            }
        }
        if (arr2.size() == 0) {
            return arr1;
        } else {
            // An index may repeat when two zero cells share a neighbour that is still closed.
            for (int i = 0; i < arr2.size(); i++) {
                arr1.addAll(ktMangDauCong(arr, k, arr2.get(i)));
            }
            return arr1;
        }
    }

    /*
    * kiểm tra ở 4 phía, ô là bom thì bỏ qua, đã mở thì bỏ qua, nếu không thì add vào arr1
    * */

    private ArrayList<Integer> ktTheoSo(ArrayList<O> arr, int trai, int phai, int tren, int duoi, int n, int k) {
        ArrayList<Integer> arr1 = new ArrayList<Integer>();
        // A flag of -2 means look that way. Cells already open or holding a bomb (-1) are skipped.
        // Callers must skip directions off the board, or get() goes out of range.
        if (trai == -2 && arr.get(n - 1).isMtrangThai() == false && arr.get(n - 1).getmGiaTri() != -1) {
            arr1.add(n - 1);
        }
        if (phai == -2 && arr.get(n + 1).isMtrangThai() == false && arr.get(n + 1).getmGiaTri() != -1) {
            arr1.add(n + 1);
        }
        if (tren == -2 && arr.get(n - k).isMtrangThai() == false && arr.get(n - k).getmGiaTri() != -1) {
            arr1.add(n - k);
        }
        if (duoi == -2 && arr.get(n + k).isMtrangThai() == false && arr.get(n + k).getmGiaTri() != -1) {
            arr1.add(n + k);
        }
        return arr1;
    }

    /*
    * mở ô nếu ô chưa được mở, ô 0 thì mở thêm các ô xung quanh, in chỉ số các ô đã mở
    * */
    public ArrayList<O> trave(ArrayList<O> arr, int k, int n) {
        // Only a closed zero cell starts the fill; a number or a bomb opens just itself. The list
        // is changed in place and returned.
        if (!arr.get(n).isMtrangThai()) {
            ArrayList<Integer> ari = new ArrayList<Integer>();
            if (arr.get(n).getmGiaTri() == 0) ari = ktMangDauCong(arr, k, n);
            for (int i = 0; i < ari.size(); i++) {
                arr.get(ari.get(i)).setMtrangThai(true);
                System.out.print(ari.get(i)+ " ");
            }
            System.out.println("");
            arr.get(n).setMtrangThai(true);
        }
        return arr;
    }

    /*
    * hàm kiểm tra ô đó có phải là bom hay không, nếu bom trả về true ngược lại là false
    * */
    public boolean ktOBom(ArrayList<O> arr, int n) {
        // -1 marks a bomb, as set in KhoiTaoO.
        if (arr.get(n).getmGiaTri() == -1) {
            return true;
        }
        return false;
    }
}
