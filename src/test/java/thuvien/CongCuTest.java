package thuvien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import org.junit.Test;

public class CongCuTest {

    CongCu congCu = new CongCu();

    /*
    * dựng bảng k x k theo hàng từ các giá trị cho sẵn, mọi ô đều chưa mở
    * */
    private ArrayList<O> taoBang(int... giaTri) {
        ArrayList<O> arr = new ArrayList<O>();
        for (int i = 0; i < giaTri.length; i++) {
            arr.add(new O(false, giaTri[i]));
        }
        return arr;
    }

    /*
    * chỉ số các ô đã mở, theo thứ tự tăng dần
    * */
    private ArrayList<Integer> oDaMo(ArrayList<O> arr) {
        ArrayList<Integer> daMo = new ArrayList<Integer>();
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).isMtrangThai()) {
                daMo.add(i);
            }
        }
        return daMo;
    }

    /*
    * bảng mới: đủ k*k ô, chưa mở, đúng n bom, mỗi ô khác là số bom trong tối đa 8 ô xung quanh;
    * khoiTao(m, m) rút được mọi vị trí 0 đến m-1 (kể cả ô cuối) mà không treo
    * */
    @Test(timeout = 10000)
    public void bangMoiDemDungBomXungQuanh() {
        // khoiTao(4, 4) must give each of 0 to 3 exactly once; sorting makes the check independent
        // of draw order.
        ArrayList<Integer> viTri = congCu.khoiTao(4, 4);
        Collections.sort(viTri);
        assertEquals(Arrays.asList(0, 1, 2, 3), viTri);

        int k = 6;
        int n = 12;
        ArrayList<O> arr = congCu.KhoiTaoO(n, k * k, k);
        assertEquals(k * k, arr.size());
        int soBom = 0;
        for (int hang = 0; hang < k; hang++) {
            for (int cot = 0; cot < k; cot++) {
                O o = arr.get(cot + hang * k);
                assertFalse(o.isMtrangThai());
                if (o.getmGiaTri() == -1) {
                    soBom++;
                    continue;
                }
                int x = 0;
                for (int h = hang - 1; h <= hang + 1; h++) {
                    for (int c = cot - 1; c <= cot + 1; c++) {
                        // The bounds check makes edge cells count only neighbours inside the board
                        // instead of wrapping to the next row.
                        if (h >= 0 && h < k && c >= 0 && c < k && arr.get(c + h * k).getmGiaTri() == -1) {
                            x++;
                        }
                    }
                }
                assertEquals("o " + cot + " " + hang, x, o.getmGiaTri());
            }
        }
        assertEquals(n, soBom);
    }

    /*
    * mở từ một ô 0: các ô 0 lan sang trên, dưới, trái, phải; ô 0 chéo (10) không được mở, bom vẫn đóng;
    * mở một ô khác 0 (7) thì chỉ mở ô đó, không lan sang ô 0 bên dưới (11)
    * */
    @Test
    public void moOTuOKhong() {
        ArrayList<O> arr = taoBang(
                0, 0, 1, -1,
                0, 0, 1, 1,
                1, 1, 0, 0,
                -1, 1, 0, 0);
        assertTrue(congCu.ktOBom(arr, 3));
        assertFalse(congCu.ktOBom(arr, 2));
        congCu.trave(arr, 4, congCu.tinh(0, 0, 4));
        // The zero region from cell 0 spreads up, down, left and right and opens its numbered
        // border; 10 touches it only diagonally through 5, and bombs 3 and 12 stay closed.
        assertEquals(Arrays.asList(0, 1, 2, 4, 5, 6, 8, 9), oDaMo(arr));

        // Opening a zero cell that is already open changes nothing.
        congCu.trave(arr, 4, congCu.tinh(1, 1, 4));
        assertEquals(Arrays.asList(0, 1, 2, 4, 5, 6, 8, 9), oDaMo(arr));

        // Cell 7 holds 1, so only it opens even though 11 below it is 0.
        congCu.trave(arr, 4, congCu.tinh(3, 1, 4));
        assertEquals(Arrays.asList(0, 1, 2, 4, 5, 6, 7, 8, 9), oDaMo(arr));
    }

    /*
    * các ô được chọn ở 4 góc, 4 cạnh và bên trong; bom ở ô 6 bị bỏ qua
    * */
    @Test
    public void chonOXungQuanhTheoViTri() {
        // Each row is a cell followed by its expected picks: the neighbours above, below, left and
        // right inside the board, minus the bomb at 6.
        int[][] truongHop = {
                {0, 1, 4}, {3, 2, 7}, {12, 8, 13}, {15, 11, 14},
                {1, 0, 2, 5}, {4, 0, 5, 8}, {7, 3, 11}, {13, 9, 12, 14},
                {5, 1, 4, 9}};
        for (int[] th : truongHop) {
            // The board is rebuilt for each case so no case sees state left by another.
            ArrayList<O> arr = taoBang(
                    1, 2, 1, 1,
                    2, 1, -1, 1,
                    1, 1, 1, 1,
                    1, 1, 1, 1);
            ArrayList<Integer> chon = congCu.ktMangDauCong(arr, 4, th[0]);
            Collections.sort(chon);
            ArrayList<Integer> mongDoi = new ArrayList<Integer>();
            for (int i = 1; i < th.length; i++) {
                mongDoi.add(th[i]);
            }
            assertEquals("o " + th[0], mongDoi, chon);
        }
    }
}
