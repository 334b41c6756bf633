# Stand-in replacement server for the app's unreachable backends (datacenter, jiakao, pigaibao, platform, appinfo).
"""One small server for every backend path the app calls; Python 3 standard library only.

Start: python3 stubs/server/server.py --port PORT [--state FILE]   (PORT 0 = any free port)
Listens on 127.0.0.1, prints "listening on PORT", then one log line per request plus "SMS to PHONE: CODE".
Data (question bank, accounts, switches, member packages, ...) comes from bank.json next to this file.
Per-device state is keyed by the request header "deviceId". Envelope: {"code":100,"message":..,"content":..};
business errors use HTTP 200 with code 101 (400 for bad parameters); unknown paths give HTTP 404 with code 404.
guestStatus: "1" visitor, "2" SMS phone login, "3" one-click phone login, "4" WeChat, "5" account (testLogin).
Membership only via POST /stub/confirmPay {"order": ID} (test hook); GET /stub/ads?deviceId= lists ad reports.
"""
import argparse, base64, difflib, hashlib, hmac, json, os, random, re, subprocess, sys, tempfile, threading, time, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'bank.json'), encoding='utf-8') as _f:
    BANK = json.load(_f)
CHAPTERS = {c['id']: c for c in BANK['chapters'][:14]}
QUESTIONS = {q['id']: q for q in BANK['questions']}
LOCK = threading.RLock()
STATE_FILE = None
S = {}
ROUTES = {}
EMPTY = set()


def fresh():
    return {'devices': {}, 'users': {}, 'keys': {}, 'sms': {}, 'orders': {}, 'ads': {}, 'drive': {}, 'seq': 0}


def log(line):
    print(line, flush=True)


class ApiError(Exception):
    def __init__(self, message, code=101, http=200):
        super().__init__(message)
        self.message, self.code, self.http = message, code, http


class Raw:  # a response body sent as is (not wrapped in the envelope)
    def __init__(self, obj, http=200):
        self.obj, self.http = obj, http


def route(method, path, lock=True):
    def deco(fn):
        ROUTES[path] = (method, fn, lock)
        return fn
    return deco


def to_int(v, name):
    try:
        return int(str(v).strip())
    except (TypeError, ValueError):
        raise ApiError('参数错误: ' + name, 400)


def nextseq():
    S['seq'] += 1
    return S['seq']


def fmt(t):
    return time.strftime('%Y-%m-%d %H:%M:%S', time.localtime(t)) if t else ''


# ---------------------------------------------------------------- datacenter: users
def new_user(dev, guest='1', key=None, **kw):
    uid = uuid.uuid4().hex
    u = {'userUuid': uid, 'deviceId': dev, 'guestStatus': guest, 'phoneNo': '', 'nikeName': '游客' + uid[:4],
         'iconPath': '', 'memberStart': 0, 'memberEnd': 0, 'signStatus': '0', 'firstInterest': '0',
         'specialMember': '0', 'key': key, 'created': time.time()}
    u.update(kw)
    S['users'][uid] = u
    if key:
        S['keys'][key] = uid
    return u


def device_user(dev, create=True):
    u = S['users'].get(S['devices'].get(dev, ''))
    if not u and create:
        u = new_user(dev)
        S['devices'][dev] = u['userUuid']
    return u


def resolve_user(c, uid=None):
    uid = uid or c['body'].get('userUuid') or c['q'].get('userUuid')
    if uid:
        u = S['users'].get(uid)
        if not u:
            raise ApiError('用户不存在')
        return u
    return device_user(c['dev'])


def login(dev, key, guest, **kw):
    u = S['users'].get(S['keys'].get(key, ''))
    if u:
        u['guestStatus'] = guest
    else:
        u = new_user(dev, guest, key, **kw)
    S['devices'][dev] = u['userUuid']
    log('login %s -> %s (device %s)' % (key, u['userUuid'], dev))
    return u


def is_member(u):
    return u['memberEnd'] > time.time()


def ad_json(name):
    return json.dumps(BANK['ads'][name], ensure_ascii=False)


def user_bean(u):
    return {'userUuid': u['userUuid'], 'advAllocation': ad_json('advAllocation'),
            'ykhAdvAllocation': ad_json('ykhAdvAllocation'), 'ksAdvAllocation': ad_json('ksAdvAllocation'),
            'guestStatus': u['guestStatus'], 'memberStatus': '1' if is_member(u) else '0',
            'memberStart': fmt(u['memberStart']), 'memberEnd': fmt(u['memberEnd']), 'nikeName': u['nikeName'],
            'phoneNo': u['phoneNo'], 'iconPath': u['iconPath'], 'signStatus': u['signStatus'],
            'firstInterest': u['firstInterest'], 'specialMember': u['specialMember']}


DC = '/api/datacenter/'


@route('POST', DC + 'appReport/open')
def dc_open(c):
    u = device_user(c['dev'])
    return {'userUuid': u['userUuid'], 'advAllocation': ad_json('advAllocation'),
            'ykhAdvAllocation': ad_json('ykhAdvAllocation'), 'ksAdvAllocation': ad_json('ksAdvAllocation')}


@route('POST', DC + 'system/selConfig')
def dc_sel_config(c):
    return [{'fieldKey': k, 'fieldValue': str(v)} for k, v in BANK['switches'].items()]


def ad_report(c, kind):
    b, u = c['body'], device_user(c['dev'])
    rec = {k: b.get(k) for k in ('adId', 'showId', 'adSource', 'adType', 'ecpm')}
    rec.update(userUuid=u['userUuid'], time=int(time.time() * 1000))
    lst = S['ads'].setdefault(c['dev'], {'show': [], 'click': []})[kind]
    lst.append(rec)
    return '%s recorded (%d)' % (kind, len(lst))


@route('POST', DC + 'appReport/ad')
def dc_ad(c):
    return ad_report(c, 'show')


@route('POST', DC + 'appReport/clickAdRepot')
def dc_click(c):
    return ad_report(c, 'click')


@route('POST', DC + 'appReport/testLogin')
def dc_test_login(c):
    name, pw = str(c['body'].get('userName') or ''), str(c['body'].get('password') or '')
    acct = next((a for a in BANK['accounts'] if a['userName'] == name), None)
    if not acct:
        raise ApiError('账号不存在')
    if acct['password'] != pw:
        raise ApiError('密码错误')
    return login(c['dev'], 'acct:' + name, '5', nikeName=acct.get('nikeName', name))['userUuid']


@route('POST', DC + 'appReport/loginByWx')
def dc_wx(c):
    code = str(c['body'].get('code') or '').strip()
    if not code:  # the app logs out with an empty code: the device goes back to a new visitor
        S['devices'].pop(c['dev'], None)
        return {'userUuid': device_user(c['dev'])['userUuid']}
    tag = hashlib.sha1(code.encode()).hexdigest()[:4]
    return {'userUuid': login(c['dev'], 'wx:' + code, '4', nikeName='微信用户' + tag)['userUuid']}


@route('POST', DC + 'sms/getVerificationCode')
def dc_sms_send(c):
    phone = str(c['q'].get('phoneOn') or '').strip()
    if not re.fullmatch(r'1[3-9]\d{9}', phone):
        raise ApiError('手机号格式不正确')
    code = '%06d' % random.randrange(10 ** 6)
    S['sms'][phone] = {'code': code, 'exp': time.time() + 300, 'tries': 0}
    log('SMS to %s: %s' % (phone, code))
    return '验证码已发送'


def phone_login(dev, phone, guest):
    return login(dev, 'phone:' + phone, guest, phoneNo=phone, nikeName='手机用户' + phone[-4:])


@route('POST', DC + 'sms/submitVerificationCode')
def dc_sms_check(c):
    phone = str(c['body'].get('phoneNo') or '').strip()
    code = str(c['body'].get('verificationCode') or '').strip()
    rec = S['sms'].get(phone)
    if not rec or rec['exp'] < time.time():
        S['sms'].pop(phone, None)
        raise ApiError('验证码已失效，请重新获取')
    if rec['code'] != code:
        rec['tries'] += 1
        if rec['tries'] >= 5:
            S['sms'].pop(phone, None)
        raise ApiError('验证码错误')
    del S['sms'][phone]
    return {'userUuid': phone_login(c['dev'], phone, '2')['userUuid']}


@route('POST', DC + 'sms/oneClickLogin')
def dc_one_click(c):
    m = re.fullmatch(r'um:(\d{5,15})', str(c['body'].get('phoneCode') or '').strip())
    if not m:
        raise ApiError('一键登录凭证无效')
    return {'userUuid': phone_login(c['dev'], m.group(1), '3')['userUuid']}


@route('POST', DC + 'appReport/getInfo')
def dc_get_info(c):
    uid = c['q'].get('userUuid')
    u = S['users'].get(uid) if uid else device_user(c['dev'], False)
    if not u:
        raise ApiError('用户不存在')
    return user_bean(u)


@route('POST', DC + 'appReport/delInfo')
def dc_del_info(c):
    uid = c['q'].get('userUuid') or S['devices'].get(c['dev'])
    u = S['users'].pop(uid or '', None)
    if not u:
        raise ApiError('用户不存在')
    if u['key']:
        S['keys'].pop(u['key'], None)
    for d, cur in list(S['devices'].items()):
        if cur == uid:
            del S['devices'][d]
    dev = c['dev'] if c['dev'] != 'anonymous' else u['deviceId']
    nu = device_user(dev)
    log('deleted user %s; new visitor %s (device %s)' % (uid, nu['userUuid'], dev))
    return {'userUuid': nu['userUuid']}


@route('POST', DC + 'member/getMemberDetail')
def dc_members(c):
    return BANK['members']


def package(mt):
    p = next((m for m in BANK['members'] if m['memberType'] == str(mt)), None)
    if not p:
        raise ApiError('会员类型不存在')
    return p


def new_order(kind, u, pkg, **kw):
    oid = '%s%s%04d' % ('P' if kind == 'buy' else 'S', time.strftime('%Y%m%d%H%M%S'), nextseq() % 10000)
    S['orders'][oid] = dict(order=oid, kind=kind, userUuid=u['userUuid'], memberType=pkg['memberType'],
                            memberDays=pkg['memberDays'], amount=pkg['todayPrice'], paid=False,
                            created=int(time.time()), **kw)
    return oid


def sign(text):
    return hmac.new(BANK['pay']['secret'].encode(), text.encode(), hashlib.sha256).hexdigest().upper()


@route('POST', DC + 'member/userSign')
def dc_user_sign(c):
    u = resolve_user(c)
    oid = new_order('sign', u, package(BANK['signMemberType']))
    log('pending signing %s for %s' % (oid, u['userUuid']))
    return 'svkj://sign?order=%s&userUuid=%s' % (oid, u['userUuid'])


@route('POST', DC + 'member/buy')
def dc_buy(c):
    b = c['body']
    u, pkg = resolve_user(c), package(b.get('memberType'))
    pay = BANK['pay']
    oid = new_order('buy', u, pkg, payType=str(b.get('payType') or ''), clientPrice=b.get('todayPrice'))
    ts, nonce = str(int(time.time())), uuid.uuid4().hex[:16]
    biz = json.dumps({'out_trade_no': oid, 'total_amount': '%.2f' % pkg['todayPrice'],
                      'subject': pkg['memberName']}, ensure_ascii=False, separators=(',', ':'))
    ali = 'app_id=%s&biz_content=%s&method=alipay.trade.app.pay&out_trade_no=%s&timestamp=%s' % (
        pay['alipayAppId'], quote(biz), oid, ts)
    wx = 'appid=%s&noncestr=%s&package=Sign=WXPay&partnerid=%s&prepayid=%s&timestamp=%s' % (
        pay['wxAppId'], nonce, pay['partnerId'], oid, ts)
    log('order %s created (unpaid) for %s: %s %.2f' % (oid, u['userUuid'], pkg['memberName'], pkg['todayPrice']))
    return {'orderString': ali + '&sign=' + sign(ali), 'appId': pay['wxAppId'], 'partnerId': pay['partnerId'],
            'prepayId': oid, 'nonceStr': nonce, 'timestamp': ts, 'packageStr': 'Sign=WXPay', 'sign': sign(wx)}


@route('POST', '/stub/confirmPay')
def stub_confirm(c):
    o = S['orders'].get(str(c['body'].get('order') or ''))
    if not o:
        raise ApiError('订单不存在')
    if o['paid']:
        raise ApiError('订单已支付')
    u = S['users'].get(o['userUuid'])
    if not u:
        raise ApiError('用户已注销')
    now = time.time()
    if not is_member(u):
        u['memberStart'], u['memberEnd'] = now, now
    u['memberEnd'] += o['memberDays'] * 86400
    if o['kind'] == 'sign':
        u['signStatus'] = '1'
    o.update(paid=True, paidAt=int(now))
    log('order %s paid; %s member until %s' % (o['order'], u['userUuid'], fmt(u['memberEnd'])))
    return {'order': o['order'], 'paid': True, 'userUuid': u['userUuid'], 'memberStatus': '1',
            'memberStart': fmt(u['memberStart']), 'memberEnd': fmt(u['memberEnd']), 'signStatus': u['signStatus']}


@route('POST', '/stub/reset')
def stub_reset(c):  # a test's fresh start: no users, devices, orders or progress
    S.clear()
    S.update(fresh())
    EMPTY.clear()


@route('POST', '/stub/emptyNext')
def stub_empty_next(c):
    EMPTY.add(str(c['body'].get('path') or ''))


@route('GET', '/stub/ads')
def stub_ads(c):
    dev = c['q'].get('deviceId') or c['dev']
    return dict(deviceId=dev, **S['ads'].get(dev, {'show': [], 'click': []}))


# ---------------------------------------------------------------- other small backends
@route('GET', '/api/pigaibao/system/getSwitch')
def pg_switch(c):
    cfg = BANK['appConfig'].get(str(c['q'].get('type', '')))
    if cfg is None:
        raise ApiError('未知的配置类型')
    return cfg


@route('POST', '/api/platform/system/basicinfo')
def pf_basic(c):
    return BANK['basicinfo']


@route('GET', '/api/appinfo/contact/selContact')
def contact(c):
    pkg = c['q'].get('packageName', '')
    info = BANK['contacts'].get(pkg)
    if not info:
        raise ApiError('没有该应用的联系方式', 404, 404)
    body = dict(info, packageName=pkg)  # the body itself is ContactInfo {id, contactInfo, packageName}
    return Raw(dict(body, code=100, message='success', content=body))


# ---------------------------------------------------------------- jiakao question bank
JK = '/api/jiakao/'


def qbean(q):
    ch = CHAPTERS.get(q['ch'], {'name': '', 'subject': 1})
    o = (list(q['o']) + [''] * 4)[:4]
    kind = '判断题' if not q['o'] else ('多选题' if ',' in q['a'] else '单选题')
    return {'id': q['id'], 'question': q['q'], 'answer': q['a'], 'option1': o[0], 'option2': o[1],
            'option3': o[2], 'option4': o[3], 'pic': q.get('pic', ''), 'explainContent': q['e'],
            'chapterContent': ch['name'], 'typeContent': kind, 'subject': ch.get('subject', 1),
            'createTime': 1700000000000 + q['id'] * 60000, 'userAnswer': ''}


def qlist(qs):
    return {'questionsList': [qbean(q) for q in qs]}


def car_type(c, key='type'):
    t = to_int(c['q'].get(key), key)
    if t not in (1, 2, 3, 4):
        raise ApiError('车型不存在')
    return t


def drive(dev):
    return S['drive'].setdefault(dev, {'ans': {}, 'wrong': {}, 'mock': {}})


def question(v):
    q = QUESTIONS.get(to_int(v, 'questionId'))
    if not q:
        raise ApiError('题目不存在')
    return q


def norm_answer(a):
    a = str(a or '').strip()
    return ','.join(sorted(p.strip() for p in a.split(','))) if ',' in a else a


def scope(typ, tid):
    if typ == 1:
        return [q for q in BANK['questions'] if tid in q['cars']]
    if typ == 2:
        return [q for q in BANK['questions'] if q['ch'] == tid]
    raise ApiError('type 只能是 1 或 2', 400)


@route('GET', JK + 'getAllQuestionByType')
def jk_all(c):
    return qlist(scope(1, car_type(c)))


@route('GET', JK + 'getErrorsQuestionByType')
def jk_errors(c):
    wrong = drive(c['dev'])['wrong']
    return qlist(q for q in scope(1, car_type(c)) if str(q['id']) in wrong)


@route('GET', JK + 'getChapterQuestionByType')
def jk_chapter(c):
    cid = to_int(c['q'].get('id'), 'id')
    if cid not in CHAPTERS:
        raise ApiError('章节不存在')
    return qlist(scope(2, cid))


@route('GET', JK + 'getMoNiQuestionByType')
def jk_mock(c):
    qs = scope(1, car_type(c))
    random.shuffle(qs)
    return qlist(qs[:50])


@route('GET', JK + 'getUserMockErrorQuestion')
def jk_mock_errors(c):
    mock = drive(c['dev'])['mock']
    return qlist(QUESTIONS[int(i)] for i in sorted(mock, key=mock.get) if int(i) in QUESTIONS)


def norm_text(s):
    return re.sub(r'[\W_]+', '', s or '')


@route('GET', JK + 'getQuestionByStrSearch')
def jk_search(c):
    words = [w for w in re.split(r'[\s,，]+', c['q'].get('keywords', '')) if norm_text(w)]
    return qlist(q for q in BANK['questions'] if words and all(
        w in q['q'] or norm_text(w) in norm_text(q['q']) for w in words))


@route('GET', JK + 'getChapter')
def jk_chapters(c):
    return [{'id': ch['id'], 'name': ch['name'], 'createTime': 1700000000000 + ch['id'] * 1000,
             'nums': len(scope(2, ch['id']))} for ch in CHAPTERS.values()]


@route('POST', JK + 'getReportUserQuestionInfo')
def jk_progress(c):
    typ, tid = to_int(c['body'].get('type'), 'type'), to_int(c['body'].get('typeId'), 'typeId')
    qs = scope(typ, tid)
    ans = drive(c['dev'])['ans'].get('%d:%d' % (typ, tid), {})
    ids = {str(q['id']) for q in qs}
    done = sorted((k for k in ans if k in ids), key=lambda k: -ans[k][1])  # most recent first
    return {'schedule': len(done), 'total': len(qs),
            'reportQuestionList': [{'questionId': int(k), 'answer': ans[k][0]} for k in done]}


@route('POST', JK + 'reportUserQuestionInfo')
def jk_report(c):
    b = c['body']
    q = question(b.get('questionId'))
    typ, tid = to_int(b.get('type'), 'type'), to_int(b.get('typeId'), 'typeId')  # progress counts in-scope only
    answer = str(b.get('answer') or '').strip()  # an empty answer (nothing picked) is a wrong one
    d = drive(c['dev'])
    d['ans'].setdefault('%d:%d' % (typ, tid), {})[str(q['id'])] = [answer, nextseq()]
    right = norm_answer(answer) == norm_answer(q['a'])
    if right:
        d['wrong'].pop(str(q['id']), None)
    else:
        d['wrong'][str(q['id'])] = S['seq']
    return {'questionId': q['id'], 'right': right}


@route('POST', JK + 'reportUserMockErrorQuestion')
def jk_mock_error(c):
    q = question(c['body'].get('questionId'))
    drive(c['dev'])['mock'][str(q['id'])] = nextseq()
    return {'questionId': q['id']}


@route('POST', JK + 'logErrorQuestion')
def jk_log_error(c):
    q = question(c['body'].get('questionId'))
    drive(c['dev'])['wrong'][str(q['id'])] = nextseq()
    return {'questionId': q['id'], 'subject': c['body'].get('subject', qbean(q)['subject'])}


def ocr(b64):
    s = re.sub(r'^data:[^,]*,', '', re.sub(r'\s+', '', str(b64 or ''))).replace('-', '+').replace('_', '/')
    try:
        data = base64.b64decode(s + '=' * (-len(s) % 4))
    except ValueError:
        data = b''
    if len(data) < 16:
        raise ApiError('图片数据无效', 400)
    fd, path = tempfile.mkstemp(suffix='.jpg')
    try:
        os.write(fd, data)
        os.close(fd)
        r = subprocess.run(['tesseract', path, 'stdout', '-l', 'chi_sim'], capture_output=True, timeout=120)
    except (OSError, subprocess.TimeoutExpired) as e:
        raise ApiError('识别失败: %s' % e)
    finally:
        os.unlink(path)
    return r.stdout.decode('utf-8', 'replace')


def match(text):
    t = norm_text(text)
    tb = {t[i:i + 2] for i in range(len(t) - 1)}
    scored = []
    for q in BANK['questions']:
        n = norm_text(q['q'])
        if len(n) < 2 or len(t) < 2:
            continue
        qb = {n[i:i + 2] for i in range(len(n) - 1)}
        share = len(qb & tb) / len(qb)
        longest = difflib.SequenceMatcher(None, n, t, autojunk=False).find_longest_match(0, len(n), 0, len(t)).size
        if longest >= 4 and (share >= 0.3 or longest >= 8):
            scored.append((share + longest / len(n), q))
    if not scored:
        return []
    best = max(s for s, _ in scored)
    return [q for s, q in sorted(scored, key=lambda x: -x[0]) if s >= best * 0.8]


@route('POST', JK + 'getQuestionByBase64', lock=False)
def jk_photo(c):
    text = ocr(c['body'].get('byBase64Str'))
    found = match(text)
    log('ocr read %r -> %s' % (norm_text(text)[:60], [q['id'] for q in found]))
    return qlist(found)


# ---------------------------------------------------------------- HTTP plumbing
def save_state():
    if STATE_FILE:
        tmp = STATE_FILE + '.tmp'
        with open(tmp, 'w', encoding='utf-8') as f:
            json.dump(S, f, ensure_ascii=False)
        os.replace(tmp, STATE_FILE)


class Handler(BaseHTTPRequestHandler):
    server_version = 'StandInServer/1.0'

    def log_message(self, *a):
        pass

    def read_body(self):
        if 'chunked' in (self.headers.get('Transfer-Encoding') or '').lower():
            out = b''
            while True:
                size = int(self.rfile.readline().split(b';')[0].strip() or b'0', 16)
                if not size:
                    self.rfile.readline()
                    return out
                out += self.rfile.read(size)
                self.rfile.readline()
        n = int(self.headers.get('Content-Length') or 0)
        return self.rfile.read(n) if n else b''

    def handle_any(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        dev = self.headers.get('deviceId') or q.get('deviceId') or 'anonymous'
        if url.path in EMPTY:  # a test asked for one empty answer on this path
            EMPTY.discard(url.path)
            self.read_body()
            self.send_response(200)
            self.send_header('Content-Length', '0')
            self.end_headers()
            return
        http, env = 200, None
        try:
            raw = self.read_body()
            entry = ROUTES.get(url.path.rstrip('/') or '/')
            if not entry:
                raise ApiError('no such path: ' + url.path, 404, 404)
            method, fn, lock = entry
            if method != self.command:
                raise ApiError('method not allowed, use ' + method, 405, 405)
            try:
                body = json.loads(raw.decode('utf-8')) if raw.strip() else {}
            except ValueError:
                raise ApiError('请求体不是合法的JSON', 400, 400)
            if not isinstance(body, dict):
                raise ApiError('请求体必须是JSON对象', 400, 400)
            ctx = {'dev': dev, 'q': q, 'body': body}
            if lock:
                with LOCK:
                    res = fn(ctx)
                    if self.command == 'POST':
                        save_state()
            else:
                res = fn(ctx)
            if isinstance(res, Raw):
                http, env = res.http, res.obj
            else:
                env = {'code': 100, 'message': 'success'}
                if res is not None:
                    env['content'] = res
        except ApiError as e:
            http, env = e.http, {'code': e.code, 'message': e.message}
        except Exception as e:  # keep serving; report the fault to the caller
            http, env = 500, {'code': 500, 'message': 'server error: %r' % e}
        data = json.dumps(env, ensure_ascii=False).encode('utf-8')
        self.send_response(http)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)
        log('%s %s device=%s -> %d %s%s' % (self.command, url.path + ('?' + url.query if url.query else ''), dev,
                                            http, env.get('code'), '' if env.get('code') == 100 else ' ' + str(env.get('message'))))

    do_GET = do_POST = do_PUT = do_DELETE = handle_any


def main():
    global STATE_FILE, S
    ap = argparse.ArgumentParser(description='stand-in server for the app backends')
    ap.add_argument('--port', type=int, required=True)
    ap.add_argument('--state', help='JSON file to load state from and persist it to')
    a = ap.parse_args()
    STATE_FILE = a.state
    S = fresh()
    if STATE_FILE and os.path.exists(STATE_FILE) and os.path.getsize(STATE_FILE):
        with open(STATE_FILE, encoding='utf-8') as f:
            S.update(json.load(f))
    srv = ThreadingHTTPServer(('127.0.0.1', a.port), Handler)
    srv.daemon_threads = True
    log('listening on %d' % srv.server_address[1])
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        srv.server_close()


if __name__ == '__main__':
    sys.exit(main())
